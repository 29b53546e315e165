/*
 * Press feedback: on touch down, shrinks the view to 0.94 over 70 ms. On up or cancel, it scales
 * back over 120 ms to 1.04 if focused, else 1. Returning false leaves the event to normal click
 * handling.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class ScaleTouchListener implements View.OnTouchListener {
    final HomeActivity activity;

    ScaleTouchListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN)
            v.animate().scaleX(0.94f).scaleY(0.94f).setDuration(70).start();
        else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)
            v.animate().scaleX(v.hasFocus() ? 1.04f : 1).scaleY(v.hasFocus() ? 1.04f : 1).setDuration(120).start();
        return false;
    }
}
