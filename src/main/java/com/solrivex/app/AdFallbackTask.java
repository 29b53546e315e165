/*
 * Runs a fallback action at most once, after a delay, if the ad flow has not finished, been
 * skipped, been cancelled or already fallen back. The flags are one-element arrays shared with the
 * scheduling task, so changes made before this runs are seen here.
 */
package com.solrivex.app;

class AdFallbackTask implements Runnable {
    final com.solrivex.app.AdTimeoutTask owner;
    private final boolean[] adFinished;
    private final boolean[] skipFlag;
    private final boolean[] fallbackDone;
    private final boolean[] cancelFlag;
    private final java.lang.Runnable[] fallbackAction;

    AdFallbackTask(com.solrivex.app.AdTimeoutTask adTimeoutTask, boolean[] adFinished, boolean[] skipFlag, boolean[] fallbackDone, boolean[] cancelFlag, java.lang.Runnable[] fallbackAction) {
        this.owner = adTimeoutTask;
        this.adFinished = adFinished;
        this.skipFlag = skipFlag;
        this.fallbackDone = fallbackDone;
        this.cancelFlag = cancelFlag;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public void run() {
        if (!this.adFinished[0] && !this.skipFlag[0] && !this.fallbackDone[0] && !this.cancelFlag[0]) {
            // Set before the action runs, so any later run of this task finds it set and does
            // nothing.
            this.fallbackDone[0] = true;
            this.fallbackAction[0].run();
        }
    }
}
