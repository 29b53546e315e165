/*
 * Polls the player once a second on the handler while it is still the activity's current player.
 * When playback ends, it clears the saved resume position and cancels PeriodicUpdater. For a live
 * item it cancels the updater and stops polling. On a READY state with a resumable position it
 * shows the resume dialog once, guarded by the shared actionTriggered flag. While the player is
 * playing it keeps PeriodicUpdater scheduled; whenever the player is not playing it saves the
 * position itself on each tick.
 */
package com.solrivex.app;

import android.os.Handler;
import android.util.Log;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import com.strings.codec.runtime.util.StringDecoder;

class PlaybackMonitor implements Runnable {
        private final ExoPlayer player;
        PlaybackMonitor(PlayActivity activity, ExoPlayer player, ResumeManager controller, Handler handler, Runnable[] periodicUpdaterRunnable, boolean[] updaterScheduled, boolean[] actionTriggered) {
            this.activity = activity;
            this.player = player;
            this.controller = controller;
            this.handler = handler;
            this.periodicUpdaterRunnable = periodicUpdaterRunnable;
            this.updaterScheduled = updaterScheduled;
            this.actionTriggered = actionTriggered;
        }
        final PlayActivity activity;
        private final ResumeManager controller;
        private final Handler handler;
        private final Runnable[] periodicUpdaterRunnable;
        private final boolean[] updaterScheduled;
        private final boolean[] actionTriggered;
        @Override
        public void run() {
            try {
                if (activity.currentPlayer == player && player != null) {
                    try {
                        // A finishing or destroyed activity returns before the repost at the end,
                        // which ends the loop.
                        if (activity.isFinishing()) return;
                        if (activity.isDestroyed()) return;
                    } catch (Exception ignored) {}
                    int state = player.getPlaybackState();
                    if (state == Player.STATE_ENDED) {
                        try { controller.clearSavedPosition(); } catch (Throwable ignored) {}
                        // Nothing is reposted in the ended branch, so the monitor stops after it
                        // clears the state.
                        try { handler.removeCallbacks(periodicUpdaterRunnable[0]); } catch (Throwable ignored) {}
                        updaterScheduled[0] = false;
                    } else {
                        if (state == Player.STATE_READY) {
                            try {
                                // Live items get no resume point: the saver is cancelled and the
                                // return skips the repost, which ends the monitoring.
                                if (player.isCurrentMediaItemLive()) {
                                    handler.removeCallbacks(periodicUpdaterRunnable[0]);
                                    updaterScheduled[0] = false;
                                    return;
                                }
                            } catch (Throwable ignored) {}
                            // actionTriggered is set before the dialog is shown, so a dialog that
                            // throws is still not offered again on later ticks.
                            if (!actionTriggered[0] && controller.isResumable()) {
                                actionTriggered[0] = true;
                                try {
                                    controller.showResumeDialog();
                                } catch (Throwable e) {
                                    Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
                                }
                            }
                        }

                        if (player.isPlaying()) {
                            // The flag keeps a second copy of the saver from being queued;
                            // PeriodicUpdater clears it when it stops.
                            if (!updaterScheduled[0]) {
                                updaterScheduled[0] = true;
                                handler.postDelayed(periodicUpdaterRunnable[0], 5000);
                            }
                        } else {
                            try { controller.savePosition(); } catch (Throwable ignored) {}
                        }

                        // This is the only repost, so each path that returns or throws before it
                        // ends the 1000 ms loop.
                        handler.postDelayed(this, 1000);
                    }
                }
            } catch (Throwable e) {
                // Any unexpected failure is logged, and because the repost is skipped, it also
                // ends the loop.
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        }
    }
