/*
 * Cycles the player's resize mode on each click while a player exists, and the activity stores the
 * current mode.
 */
package com.solrivex.app;

import android.view.View;

import androidx.media3.ui.AspectRatioFrameLayout;

class PlayResizeClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PlayResizeClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.exoPlayer != null) {
            // The mode goes up by one per click through 0, 1, 2 and 3 to zoom (4), and the next
            // click after zoom wraps back to 0.
            this.activity.resizeMode = this.activity.resizeMode >= AspectRatioFrameLayout.RESIZE_MODE_ZOOM ? 0 : this.activity.resizeMode + 1;
            this.activity.playerView.setResizeMode(this.activity.resizeMode);
        }
    }
}
