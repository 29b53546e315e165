/*
 * Touch listener that gives pressed feedback: on press the view shrinks to 97% over 90 ms, and on
 * release or cancel it grows back to full size over 130 ms.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class ButtonScaleTouchListener implements View.OnTouchListener {
    final StartActivity activity;

    ButtonScaleTouchListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(90).start();
        else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL)
            view.animate().scaleX(1f).scaleY(1f).setDuration(130).start();
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
