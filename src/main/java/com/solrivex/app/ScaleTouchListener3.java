/*
 * Gives views a press effect: on touch down, a haptic tap plus a shrink to 96.5% with dimming over
 * 80 ms; on release or cancel, a 150 ms overshoot back to full size and opacity.
 */
package com.solrivex.app;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

class ScaleTouchListener3 implements View.OnTouchListener {
    final RewardsActivity activity;
    ScaleTouchListener3(RewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Disabled views get no effect.
        if (!view.isEnabled()) {
            return false;
        } else if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            try { view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP); } catch (Exception e) { }
            view.animate().scaleX(0.965F).scaleY(0.965F).alpha(0.86F).setDuration(80L).start();
            // Every path returns false, so the view still handles the event itself and fires its
            // click.
            return false;
        } else if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
            // Other actions, such as moves, leave the current animation alone.
            if (motionEvent.getAction() != MotionEvent.ACTION_CANCEL) {
                return false;
            }
        }

        view.animate().scaleX(1.0F).scaleY(1.0F).alpha(1.0F).setDuration(150L).setInterpolator(new OvershootInterpolator(1.05F)).start();
        return false;
    }
}
