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

    AdTimeoutTask(com.solrivex.app.SplashHost splashHost, boolean[] flagArr, boolean[] flagArr2, java.lang.Runnable[] runnableArr, android.widget.LinearLayout linearLayout, boolean[] flagArr3, boolean[] flagArr4, boolean[] flagArr5, java.lang.Runnable[] runnableArr2) {
        this.host = splashHost;
        this.timeoutStarted = flagArr;
        this.adFinished = flagArr2;
        this.onTimeout = runnableArr;
        this.container = linearLayout;
        this.skipFlag = flagArr3;
        this.fallbackDone = flagArr4;
        this.cancelFlag = flagArr5;
        this.fallbackAction = runnableArr2;
    }

    @Override
    public void run() {
        if (!this.timeoutStarted[0] && !this.adFinished[0]) {
            this.timeoutStarted[0] = true;
            this.onTimeout[0].run();
            this.container.postDelayed(new com.solrivex.app.AdFallbackTask(this, this.adFinished, this.skipFlag, this.fallbackDone, this.cancelFlag, this.fallbackAction), 2500);
        }
    }
}
