/*
 * Gives a pressed view a quick shrink-and-restore effect: touch down scales it to 90% over 70 ms,
 * and release or cancel returns it to full size over 100 ms.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class ChannelTouchListener implements View.OnTouchListener {
    final ChannelsActivity activity;

    ChannelTouchListener(ChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(0.90f).scaleY(0.90f).setDuration((long)70).start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration((long)100).start();
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still runs
        // after the animation starts.
        return false;
    }
}
