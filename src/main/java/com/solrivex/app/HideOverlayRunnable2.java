/*
 * Dismisses the overlay panel and brings the activity's content back. It runs at most once while
 * the shared flag stays true. It stops the pulse and fix-panel animations so they cannot fight the
 * exit animation. It then fades and shrinks the panel, which HideOnEndListener sets to GONE, and
 * fades the content view back to full opacity.
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

class HideOverlayRunnable2 implements Runnable {
    final Privacy1Activity activity;

    HideOverlayRunnable2(Privacy1Activity activity, boolean[] overlayVisible, ObjectAnimator[] pulseAnimators, ObjectAnimator fixAlphaAnim, ObjectAnimator reopenPulseAnim, LinearLayout fixPanel) {
        this.activity = activity;
        this.overlayVisible = overlayVisible;
        this.pulseAnimators = pulseAnimators;
        this.fixAlphaAnim = fixAlphaAnim;
        this.reopenPulseAnim = reopenPulseAnim;
        this.fixPanel = fixPanel;
    }

    private final boolean[] overlayVisible;
    private final ObjectAnimator[] pulseAnimators;
    private final ObjectAnimator fixAlphaAnim;
    private final ObjectAnimator reopenPulseAnim;
    private final LinearLayout fixPanel;

    @Override
    public void run() {
        // Guards against running twice, for example when page progress posts this runnable more
        // than once; the flag is shared through a one-element array.
        if (overlayVisible[0]) return;
        overlayVisible[0] = true;
        // Expects at least three pulse animators. Each cancel is wrapped on its own, so a null or
        // missing entry does not stop the others from being cancelled.
        for (int i = 0; i < 3; i++) {
            try {
                pulseAnimators[i].cancel();
            } catch (Exception e) {
                // Ignore
            }
        }
        try {
            fixAlphaAnim.cancel();
        } catch (Exception e) {
            // Ignore
        }
        try {
            reopenPulseAnim.cancel();
        } catch (Exception e) {
            // Ignore
        }
        // The panel shrinks to 85% and fades out over 280 ms.
        fixPanel.animate().alpha(0f).scaleX(0.85f).scaleY(0.85f).setDuration(280).setListener(new HideOnEndListener(this, fixPanel)).start();
        // The content fades in over 420 ms and slows as it nears full opacity, ending after the
        // panel is gone.
        activity.contentView.animate().alpha(1f).setDuration(420).setInterpolator(new android.view.animation.DecelerateInterpolator()).start();
    }
}
