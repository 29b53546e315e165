/*
 * Sets the activity's back-press counter to zero when run; UiTimerTask posts it to the UI thread.
 */
package com.solrivex.app;

class ResetValueRunnable implements Runnable {
    final UiTimerTask timerTask;

    ResetValueRunnable(UiTimerTask uiTimerTask) {
        timerTask = uiTimerTask;
    }

    @Override
    public void run() {
        timerTask.activity.backPressCount = 0.0d;
    }
}
