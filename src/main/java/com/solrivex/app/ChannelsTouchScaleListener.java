/*
 * Gives a touched view press feedback: it shrinks to 90% over 80 ms on touch down and returns to
 * full size over 120 ms on release or cancel.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class ChannelsTouchScaleListener implements View.OnTouchListener {
    final ChannelsActivity activity;

    ChannelsTouchScaleListener(ChannelsActivity activity) {
        this.activity = activity;
    }

    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.9f).scaleY(0.9f).setDuration(80).start();
            // Every path returns false, so the touch is never consumed and the view's own click
            // handling still runs.
            return false;
        }
        if (event.getAction() != MotionEvent.ACTION_UP && event.getAction() != MotionEvent.ACTION_CANCEL) {
            return false;
        }
        v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120).start();
        return false;
    }
}
