/*
 * Shows the player view once per shared one-element flag array, running the start callback first.
 * It then posts a PlaybackStatePoller to the main looper for the view found by
 * R.id.exoplayer_view.
 */
package com.solrivex.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.media3.ui.PlayerView;

/** Shows the player view once and starts polling the player's playback state. */
class PlayerShowRunnable implements Runnable {

    final PlayActivity activity;
    private final boolean[] completed;
    private final Runnable onStart;
    private final PlayerView playerView;

    PlayerShowRunnable(PlayActivity activity, boolean[] completed, Runnable onStart,
                       PlayerView playerView) {
        this.activity = activity;
        this.completed = completed;
        this.onStart = onStart;
        this.playerView = playerView;
    }

    @Override
    public void run() {
        if (completed[0]) return;
        // The flag is set before the callback runs, so later runs sharing the array return
        // immediately.
        completed[0] = true;
        onStart.run();
        playerView.setVisibility(View.VISIBLE);
        // The poller watches the view looked up by id here, not the playerView field.
        PlayerView playerView1 = activity.findViewById(R.id.exoplayer_view);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new PlaybackStatePoller(this, playerView1, handler));
    }
}
