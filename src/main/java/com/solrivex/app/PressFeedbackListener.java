/*
 * Touch listener that shrinks an enabled view to 96% on press and restores it on release or
 * cancel.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class PressFeedbackListener implements View.OnTouchListener {
    final HomeActivity activity;

    PressFeedbackListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
    // Disabled views get no press animation, but the event is still passed on.
    if (!v.isEnabled()) return false;
    if (e.getAction() == MotionEvent.ACTION_DOWN) {
        v.animate().scaleX(.960f).scaleY(.960f).setDuration(70).start();
    } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
        v.animate().scaleX(1).scaleY(1).setDuration(120).start();
    }
    // Returning false leaves the event to the view's own click handling.
    return false;
}
}
