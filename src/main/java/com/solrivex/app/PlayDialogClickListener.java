/*
 * When a player exists, opens a track selection dialog for it; the callback passed to the dialog
 * sets the activity's isLive flag to false.
 */
package com.solrivex.app;

import android.view.View;

class PlayDialogClickListener implements View.OnClickListener {
    final PlayActivity activity;

    PlayDialogClickListener(PlayActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        if (this.activity.exoPlayer != null) {
            TrackSelectionDialog.createForPlayer(this.activity.exoPlayer, dialog -> activity.isLive = false).show(this.activity.getSupportFragmentManager(), null);
        }
    }
}
