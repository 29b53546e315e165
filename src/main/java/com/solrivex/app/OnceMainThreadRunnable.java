/*
 * Lets a show step run at most once per shared AtomicBoolean. It posts a MainThreadShowRunnable to
 * the main looper, so the UI work happens on the main thread whichever thread calls run().
 */
package com.solrivex.app;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.ui.PlayerView;

import java.util.concurrent.atomic.AtomicBoolean;

/** Runs only once per flag and posts the show step to the main thread. */
class OnceMainThreadRunnable implements Runnable {

    final PlayActivity activity;
    private final AtomicBoolean ranFlag;
    private final Runnable firstAction;
    private final PlayerView playerView;
    private final Runnable secondAction;

    OnceMainThreadRunnable(PlayActivity activity, AtomicBoolean ranFlag,
                           Runnable firstAction, PlayerView playerView, Runnable secondAction) {
        this.activity = activity;
        this.ranFlag = ranFlag;
        this.firstAction = firstAction;
        this.playerView = playerView;
        this.secondAction = secondAction;
    }

    @Override
    public void run() {
        // compareAndSet checks and sets in one atomic step, so among racing callers only one
        // passes. The flag is never reset here.
        if (!ranFlag.compareAndSet(false, true)) return;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new MainThreadShowRunnable(this, firstAction, playerView, secondAction));
    }
}
