/*
 * Click handler for the resume dialog's restart button: it erases the saved resume entry, rewinds
 * playback to the start, plays and closes the dialog.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

class RestartListener implements View.OnClickListener {
    final ResumeManager owner;
    private final ExoPlayer player;
    private final Dialog dialog;

    RestartListener(ResumeManager owner, ExoPlayer player, Dialog dialog) {
        this.owner = owner;
        this.player = player;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Clearing runs first, so the entry is gone even if the seek throws. Player exceptions are
        // swallowed and the dialog is still dismissed.
        owner.clearSavedPosition();
        try {
            player.seekTo(0);
            player.play();
        } catch (Exception ignored) {}
        dialog.dismiss();
    }
}
