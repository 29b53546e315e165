/*
 * Gives movie screen views press feedback: a touched view shrinks to 92% over 70 ms on touch down
 * and returns to full size over 110 ms on release or cancel. The event is never consumed.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class MoviesTouchScaleListener implements View.OnTouchListener {
    final MoviesActivity activity;

    MoviesTouchScaleListener(MoviesActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(70).start();
            return false;
        }
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(110).start();
        return false;
    }
}
