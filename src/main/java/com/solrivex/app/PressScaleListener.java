/*
 * Press animation for the dialog buttons: the view scales to 96% in 70 ms on ACTION_DOWN and back
 * in 90 ms on ACTION_UP or ACTION_CANCEL. It returns false, so the view's click listener still
 * fires.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class PressScaleListener implements View.OnTouchListener {
    final ButtonStyler owner;

    PressScaleListener(ButtonStyler owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
    if (e.getAction() == MotionEvent.ACTION_DOWN) {
        v.animate().scaleX(.96f).scaleY(.96f).setDuration(70).start();
    } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
        v.animate().scaleX(1).scaleY(1).setDuration(90).start();
    }
    return false;
}
}
