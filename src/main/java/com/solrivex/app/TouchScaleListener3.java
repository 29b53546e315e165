/*
 * Gives pressed views quick feedback: a press rotates the view 50 degrees and shrinks it to 90% in
 * 100 ms; release or cancel restores full scale in 120 ms.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class TouchScaleListener3 implements View.OnTouchListener {
    final ChannelsActivity activity;

    TouchScaleListener3(ChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().rotationBy(50).scaleX(0.9f).scaleY(0.9f).setDuration(100).start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            v.animate().scaleX(1f).scaleY(1f).setDuration(120).start();
        }
        // Leaving the event unconsumed lets click listeners still fire.
        return false;
    }
}
