/*
 * Timer task that, when it fires on the timer thread, posts a ResetTimerRunnable to the
 * StartActivity's UI thread.
 */
package com.solrivex.app;

import java.util.TimerTask;

class BackPressResetTask extends TimerTask {
    final StartActivity activity;

    BackPressResetTask(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ResetTimerRunnable(this));
    }
}
