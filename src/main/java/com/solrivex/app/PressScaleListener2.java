/*
 * Gives touch feedback by shrinking a view to 92% in 70 ms on press. It restores full size in 110
 * ms on release or cancel.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class PressScaleListener2 implements View.OnTouchListener {

    final SeriesActivity activity;

    PressScaleListener2(SeriesActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(0.92F).scaleY(0.92F).setDuration(70L).start();
            // Every branch returns false, so the event is never consumed and the view's own click
            // and focus handling still run.
            return false;
        } else if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            // Moves and other actions leave the current scale unchanged.
            return false;
        } else {
            view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(110L).start();
            return false;
        }
    }
}
