/*
 * Main-thread step posted by OnceMainThreadRunnable. Unless the activity is finishing or
 * destroyed, it runs the given action, makes the player view visible, starts playback of the
 * activity's current item and then runs the fallback action.
 */
package com.solrivex.app;

import android.util.Log;
import android.view.View;

import androidx.media3.ui.PlayerView;

import com.strings.codec.runtime.util.StringDecoder;

class MainThreadShowRunnable implements Runnable {

    final OnceMainThreadRunnable owner;
    private final Runnable action;
    private final PlayerView playerView;
    private final Runnable fallbackAction;

    MainThreadShowRunnable(OnceMainThreadRunnable owner, Runnable action, PlayerView playerView,
                           Runnable fallbackAction) {
        this.owner = owner;
        this.action = action;
        this.playerView = playerView;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public void run() {
        if (owner.activity.isFinishing() || owner.activity.isDestroyed()) return;
        try {
            action.run();
            playerView.setVisibility(View.VISIBLE);
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            owner.activity.startPlayback(owner.activity.currentItem);
            fallbackAction.run();
        } catch (Exception e) {
            Log.e(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(e.toString()).toString());
            try {
                playerView.setVisibility(View.VISIBLE);
            } catch (Exception ignored) {
            }
        }
    }
}
