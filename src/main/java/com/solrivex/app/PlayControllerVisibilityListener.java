/*
 * Keeps the activity's own controls layout in step with the player's built-in controller. When the
 * controller becomes gone the layout is hidden; any other visibility shows it.
 */
package com.solrivex.app;

import android.view.View;

import androidx.media3.ui.PlayerView;

class PlayControllerVisibilityListener implements PlayerView.ControllerVisibilityListener {
    final PlayActivity activity;

    PlayControllerVisibilityListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onVisibilityChanged(int visibility) {
        if (visibility == View.GONE) {
            this.activity.controlsLayout.setVisibility(View.GONE);
        } else {
            this.activity.controlsLayout.setVisibility(View.VISIBLE);
        }
    }
}
