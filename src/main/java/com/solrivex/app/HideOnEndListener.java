/*
 * Ends the overlay's hide animation by removing the fix panel from layout once its fade-and-shrink
 * finishes.
 */
package com.solrivex.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.LinearLayout;

class HideOnEndListener extends AnimatorListenerAdapter {
    final HideOverlayRunnable2 owner;

    HideOnEndListener(HideOverlayRunnable2 owner, LinearLayout fixPanel) {
        this.owner = owner;
        this.fixPanel = fixPanel;
    }

    private final LinearLayout fixPanel;

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE instead of INVISIBLE, so the hidden panel no longer takes space or receives
        // touches.
        fixPanel.setVisibility(View.GONE);
    }
}
