/*
 * Runs one step of the polling loop, reading and writing one-element arrays shared with the
 * PollingTask that builds it, so changes made here are seen by the other tasks.
 */
package com.solrivex.app;

class FlagResetTask implements Runnable {
    final PollingTask owner;
    private final boolean[] running;
    private final int[] counter;
    private final boolean[] pending;
    private final boolean[] busy;
    private final boolean[] paused;
    private final Runnable[] action;

    FlagResetTask(PollingTask owner, boolean[] running, int[] counter, boolean[] pending, boolean[] busy, boolean[] paused,
                  Runnable[] action) {
        this.owner = owner;
        this.running = running;
        this.counter = counter;
        this.pending = pending;
        this.busy = busy;
        this.paused = paused;
        this.action = action;
    }

    @Override
    public void run() {
        if (!running[0]) return;
        // Clears the shared counter on every run while polling is active, before the pending
        // check.
        counter[0] = 0;
        if (pending[0]) {
            pending[0] = false;
            // A pending request is always consumed, but callbacks[0] runs only when the task is
            // neither busy nor paused, so a request that arrives while busy is dropped.
            if (!busy[0] && !paused[0]) {
                action[0].run();
            }
        }
    }
}
