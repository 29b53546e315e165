/*
 * Saves the playback position through ResumeManager every 5000 ms on the handler, for as long as
 * the given player is still the activity's current player. When the player has been replaced or is
 * null, it does not repost itself and clears the shared flag, so PlaybackMonitor can schedule it
 * again.
 */
package com.solrivex.app;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

class PeriodicUpdater implements Runnable {
        private final ExoPlayer player;
        PeriodicUpdater(PlayActivity activity, ExoPlayer player, boolean[] updaterScheduled, ResumeManager controller, Handler handler) {
            this.activity = activity;
            this.player = player;
            this.updaterScheduled = updaterScheduled;
            this.controller = controller;
            this.handler = handler;
        }
        final PlayActivity activity;
        /**
         * A one-element array shared with PlaybackMonitor, which is true while a run of this task
         * is queued.
         */
        private final boolean[] updaterScheduled;
        private final ResumeManager controller;
        private final Handler handler;
        @Override
        public void run() {
            if (activity.currentPlayer == player && player != null) {
                controller.savePosition();
                handler.postDelayed(this, 5000);
            } else {
                updaterScheduled[0] = false;
            }
        }
    }
