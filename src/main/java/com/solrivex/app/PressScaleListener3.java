/*
 * Press feedback: on touch-down the view shrinks to 94% over 70 ms; on release or cancel it
 * returns to full size over 110 ms.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class PressScaleListener3 implements View.OnTouchListener {
    final SeriesDetailsActivity activity;

    PressScaleListener3(SeriesDetailsActivity seriesDetailsActivity) {
        this.activity = seriesDetailsActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(0.94f).scaleY(0.94f).setDuration(70).start();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(110).start();
        }
        // Returning false leaves the event unconsumed, so the view's click listener still fires.
        return false;
    }
}
