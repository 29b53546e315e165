/*
 * Runnable that finishes hiding a panel and then moves focus to the given image view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideAndFocusTask implements Runnable {
    final FadeOutClickListener owner;
    private final LinearLayout panel;
    private final ImageView focusTarget;

    HideAndFocusTask(FadeOutClickListener owner, LinearLayout panel, ImageView focusTarget) {
        this.owner = owner;
        this.panel = panel;
        this.focusTarget = focusTarget;
    }

    @Override
    public void run() {
    panel.setVisibility(View.GONE);
    // Alpha is reset after the panel is hidden, so a faded-out panel is fully opaque when it is
    // later made visible again.
    panel.setAlpha(1);
    focusTarget.requestFocus();
}
}
