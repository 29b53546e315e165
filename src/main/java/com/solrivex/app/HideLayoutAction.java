/*
 * Runs as the end action of LoadingVisibilityUpdate's fade-out. It hides the layout, resets its
 * alpha to 1 after the fade to 0, and hides the overlay when one was given.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

class HideLayoutAction implements Runnable {
    final LoadingVisibilityUpdate owner;
    private final LinearLayout layout;
    private final FrameLayout overlay;

    HideLayoutAction(LoadingVisibilityUpdate owner, LinearLayout layout, FrameLayout overlay) {
        this.owner = owner;
        this.layout = layout;
        this.overlay = overlay;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.layout.setVisibility(View.GONE);
        this.layout.setAlpha(1.0f);
        if (this.overlay != null) {
            this.overlay.setVisibility(View.GONE);
        }
    }
}
