/*
 * Starts the timeout stage of the ad flow at most once, and only if the ad has not finished. It
 * runs the timeout action, then posts a fallback task to the container 2500 ms later. The same
 * shared flag arrays are passed on, so the fallback can see whether the ad finished, was skipped
 * or was cancelled in the meantime.
 */
package com.solrivex.app;

class AdTimeoutTask implements Runnable {
    final com.solrivex.app.SplashHost host;
    private final boolean[] timeoutStarted;
    private final boolean[] adFinished;
    private final java.lang.Runnable[] onTimeout;
    private final android.widget.LinearLayout container;
    private final boolean[] skipFlag;
    private final boolean[] fallbackDone;
    private final boolean[] cancelFlag;
    private final java.lang.Runnable[] fallbackAction;

    AdTimeoutTask(com.solrivex.app.SplashHost splashHost, boolean[] timeoutStarted, boolean[] adFinished, java.lang.Runnable[] onTimeout, android.widget.LinearLayout container, boolean[] skipFlag, boolean[] fallbackDone, boolean[] cancelFlag, java.lang.Runnable[] fallbackAction) {
        this.host = splashHost;
        this.timeoutStarted = timeoutStarted;
        this.adFinished = adFinished;
        this.onTimeout = onTimeout;
        this.container = container;
        this.skipFlag = skipFlag;
        this.fallbackDone = fallbackDone;
        this.cancelFlag = cancelFlag;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public void run() {
        if (!this.timeoutStarted[0] && !this.adFinished[0]) {
            // Set before onTimeout runs, so a repeat run of this task does nothing, even one
            // started from inside that action.
            this.timeoutStarted[0] = true;
            this.onTimeout[0].run();
            this.container.postDelayed(new com.solrivex.app.AdFallbackTask(this, this.adFinished, this.skipFlag, this.fallbackDone, this.cancelFlag, this.fallbackAction), 2500);
        }
    }
}
