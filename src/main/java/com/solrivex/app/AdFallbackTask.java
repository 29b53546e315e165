package com.solrivex.app;

class AdFallbackTask implements Runnable {
    final com.solrivex.app.AdTimeoutTask owner;
    private final boolean[] adFinished;
    private final boolean[] skipFlag;
    private final boolean[] fallbackDone;
    private final boolean[] cancelFlag;
    private final java.lang.Runnable[] fallbackAction;

    AdFallbackTask(com.solrivex.app.AdTimeoutTask adTimeoutTask, boolean[] flagArr, boolean[] flagArr2, boolean[] flagArr3, boolean[] flagArr4, java.lang.Runnable[] runnableArr) {
        this.owner = adTimeoutTask;
        this.adFinished = flagArr;
        this.skipFlag = flagArr2;
        this.fallbackDone = flagArr3;
        this.cancelFlag = flagArr4;
        this.fallbackAction = runnableArr;
    }

    @Override
    public void run() {
        if (!this.adFinished[0] && !this.skipFlag[0] && !this.fallbackDone[0] && !this.cancelFlag[0]) {
            this.fallbackDone[0] = true;
            this.fallbackAction[0].run();
        }
    }
}
