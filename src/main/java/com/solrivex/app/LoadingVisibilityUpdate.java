/*
 * Shows or hides a loading layout, setting its text first when one is given. Showing brings the
 * layout to the front, fades it in from alpha 0 over 180 ms, shows the progress bar, starts the
 * animator if it is not running, then calls the callback's layoutLarge. Hiding cancels the
 * animator, hides the progress bar, calls layoutSmall and fades out over 140 ms, after which
 * HideLayoutAction sets the views to GONE. Nothing happens once the activity is finishing or
 * destroyed.
 */
package com.solrivex.app;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

class LoadingVisibilityUpdate implements Runnable {
    final FeedLoader owner;
    private final String text;
    private final TextView textView;
    private final boolean visible;
    private final LinearLayout layout;
    private final ProgressBar progressBar;
    private final ValueAnimator animator;
    private final NativeAdBinder callback;
    private final FrameLayout overlay;

    LoadingVisibilityUpdate(FeedLoader owner, String text, TextView textView, boolean visible, LinearLayout layout, ProgressBar progressBar, ValueAnimator animator, NativeAdBinder callback, FrameLayout overlay) {
        this.owner = owner;
        this.text = text;
        this.textView = textView;
        this.visible = visible;
        this.layout = layout;
        this.progressBar = progressBar;
        this.animator = animator;
        this.callback = callback;
        this.overlay = overlay;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (!this.owner.activity.isFinishing() && !this.owner.activity.isDestroyed()) {
            if (this.text != null) {
                this.textView.setText(this.text);
            }
            if (this.visible) {
                this.layout.bringToFront();
                this.layout.setVisibility(View.VISIBLE);
                this.layout.setAlpha(0.0f);
                if (this.progressBar != null) {
                    this.progressBar.setVisibility(View.VISIBLE);
                }
                this.layout.animate().alpha(1.0f).setDuration(180L).start();
                try {
                    // The isStarted check avoids restarting an animator still running from an
                    // earlier show; exceptions from the animator are swallowed.
                    if (!this.animator.isStarted()) {
                        this.animator.start();
                    }
                } catch (Exception ignored) {
                }
                this.callback.layoutLarge();
                // Returning here keeps the hide steps below from running after a show.
                return;
            }
            try {
                this.animator.cancel();
            } catch (Exception ignored) {
            }
            if (this.progressBar != null) {
                this.progressBar.setVisibility(View.GONE);
            }
            this.callback.layoutSmall();
            // GONE is applied only when the fade ends, so the layout stays laid out and visible
            // during the 140 ms fade.
            this.layout.animate().alpha(0.0f).setDuration(140L).withEndAction(new HideLayoutAction(this, this.layout, this.overlay)).start();
        }
    }
}
