/*
 * Timer step posted by ButtonStyleUpdater: runs whatever timerCallbacks[0] holds when it fires, or
 * nothing if that slot is null.
 */
package com.solrivex.app;

class DelayedRunnable implements Runnable {
    final ButtonStyleUpdater owner;
    private final Runnable[] callbacks;

    DelayedRunnable(ButtonStyleUpdater owner, Runnable[] callbacks) {
        this.owner = owner;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        Runnable cb = callbacks[0];
        if (cb != null) cb.run();
    }
}
