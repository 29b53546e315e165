/*
 * Gives cards press feedback: on touch down they shrink to 97% scale and 90% alpha over 90 ms, and
 * on release or cancel they return to full size and opacity over 130 ms.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class TouchFeedbackListener implements View.OnTouchListener {
    private final MovieAdapter adapter;

    TouchFeedbackListener(MovieAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.animate()
                    .scaleX(0.97f)
                    .scaleY(0.97f)
                    .alpha(0.9f)
                    .setDuration(90)
                    .start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .alpha(1f)
                    .setDuration(130)
                    .start();
        }
        // Returning false leaves the event unconsumed, so the card's click listener still fires.
        return false;
    }
}
