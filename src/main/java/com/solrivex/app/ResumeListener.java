/*
 * Click handler for the resume dialog's resume button: it seeks to the position captured when the
 * dialog was built, plays and closes the dialog.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

class ResumeListener implements View.OnClickListener {
    final ResumeManager owner;
    private final ExoPlayer player;
    private final long position;
    private final Dialog dialog;

    ResumeListener(ResumeManager owner, ExoPlayer player, long position, Dialog dialog) {
        this.owner = owner;
        this.player = player;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The saved entry is left in place. Player exceptions are swallowed so that dismissal
        // still runs.
        try {
            player.seekTo(position);
            player.play();
        } catch (Exception ignored) {}
        dialog.dismiss();
    }
}
