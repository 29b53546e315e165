/*
 * Polls the player of the given view every 10 ms on its handler while the activity is alive. An
 * idle player is passed to the activity's idle handler. An ended player is rewound to its default
 * position, prepared and played again, so playback loops.
 */
package com.solrivex.app;

import android.os.Handler;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;

class PlaybackStatePoller implements Runnable {

    final PlayerShowRunnable owner;
    private final PlayerView playerView;
    private final Handler handler;

    PlaybackStatePoller(PlayerShowRunnable owner, PlayerView playerView, Handler handler) {
        this.owner = owner;
        this.playerView = playerView;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Once the activity is finishing or destroyed, the poller stops rescheduling itself, which
        // ends the loop.
        if (!owner.activity.isFinishing() && !owner.activity.isDestroyed()) {
            try {
                if (playerView.getPlayer() != null) {
                    int state = playerView.getPlayer().getPlaybackState();
                    if (state == Player.STATE_IDLE) {
                        // Idle
                        owner.activity.handlePlayerIdle();
                    } else if (state == Player.STATE_ENDED) {
                        // Ended: restart from the default position
                        playerView.getPlayer().seekToDefaultPosition();
                        playerView.getPlayer().prepare();
                        playerView.getPlayer().play();
                    }
                }
            } catch (Exception e) {
                Log.e(StringDecoder.decode(""), e.toString());
            }
            // Rescheduling sits outside the try, so a failing check does not stop the polling.
            handler.postDelayed(this, 10L);
        }
    }
}
