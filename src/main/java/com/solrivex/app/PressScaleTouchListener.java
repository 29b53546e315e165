/*
 * Gives the touched view a pressed look by shrinking it to 88% on touch down and springing it back
 * on release or cancel. It does this without consuming the event.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class PressScaleTouchListener implements android.view.View.OnTouchListener {
    final Privacy1Activity activity;

    PressScaleTouchListener(Privacy1Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.88f)
                    .scaleY(0.88f).setDuration(90).start();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Both release and cancel restore the scale, so a gesture dragged off the view does
            // not leave it shrunk.
            v.animate().scaleX(1f).scaleY(1f).setDuration(130).start();
        }
        // Returns false so the view's own click handling still runs.
        return false;
    }
}
