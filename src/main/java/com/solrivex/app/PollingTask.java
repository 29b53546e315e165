/*
 * Drives a polling loop that runs about once a second while running[0] is true. Each tick hands
 * guard two runnables built over the same shared one-element arrays: a FlagResetTask and a
 * DelayedOnceRunner, which read and change the counter, pending, busy and paused flags. The next
 * tick is then posted on delayHandler through repeatTask[0].
 */
package com.solrivex.app;

import android.os.Handler;

class PollingTask implements Runnable {
    final TofiAppActivity activity;
    private final boolean[] running;
    private final Loader guard;
    private final Handler uiHandler;
    private final Handler delayHandler;
    private final Runnable[] repeatTask;
    private final int[] counter;
    private final boolean[] pending;
    private final boolean[] busy;
    private final boolean[] paused;
    private final Runnable[] callbacks;
    private final String[] labels;
    private final Runnable[] fallbacks;

    PollingTask(TofiAppActivity activity, boolean[] running, Loader guard, Handler uiHandler, Handler delayHandler,
                Runnable[] repeatTask, int[] counter, boolean[] pending, boolean[] busy, boolean[] paused,
                Runnable[] callbacks, String[] labels, Runnable[] fallbacks) {
        this.activity = activity;
        this.running = running;
        this.guard = guard;
        this.uiHandler = uiHandler;
        this.delayHandler = delayHandler;
        this.repeatTask = repeatTask;
        this.counter = counter;
        this.pending = pending;
        this.busy = busy;
        this.paused = paused;
        this.callbacks = callbacks;
        this.labels = labels;
        this.fallbacks = fallbacks;
    }

    @Override
    public void run() {
        // A cleared running flag stops this tick and ends the loop, because nothing is posted
        // again.
        if (!running[0]) return;
        guard.runAsync(uiHandler,
                new FlagResetTask(this, running, counter, pending, busy, paused, callbacks),
                new DelayedOnceRunner(this, running, busy, paused, counter, pending, labels, fallbacks));
        // The flag is read again after handing off the work, and a repeat is posted only while it
        // is still true, 1000 ms later.
        if (running[0]) {
            delayHandler.postDelayed(repeatTask[0], 1000L);
        }
    }
}
