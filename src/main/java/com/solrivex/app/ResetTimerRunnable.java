package com.solrivex.app;

class ResetTimerRunnable implements Runnable {
    final SplashTimerTask timerTask;

    ResetTimerRunnable(SplashTimerTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        timerTask.activity.backPressCount = 0;
    }
}
