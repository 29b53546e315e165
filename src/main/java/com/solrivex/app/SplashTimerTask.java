package com.solrivex.app;

import java.util.TimerTask;

class SplashTimerTask extends TimerTask {
    final StartActivity activity;

    SplashTimerTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ResetTimerRunnable(this));
    }
}
