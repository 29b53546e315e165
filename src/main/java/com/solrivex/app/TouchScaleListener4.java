/*
 * Touch feedback that shrinks the view to 97% over 90 ms on press and brings it back to full size
 * over 130 ms on release or cancel.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

// subtle scale animation on touch.
class TouchScaleListener4 implements View.OnTouchListener {
    final TofiAppActivity host;


    TouchScaleListener4(TofiAppActivity host) {
        this.host = host;

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Every branch returns false, so the event is never consumed and the view's own click
        // handling still runs.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.animate().scaleX(0.97f).scaleY(0.97f).setDuration(90L).start();
            return false;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(130L).start();
            return false;
        } else {
            return false;
        }
    }
}
