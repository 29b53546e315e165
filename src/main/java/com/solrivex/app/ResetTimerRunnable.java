/*
 * Sets the activity's back-press counter to zero through the task's activity reference, so the
 * next press counts from the start.
 */
package com.solrivex.app;

class ResetTimerRunnable implements Runnable {
    final BackPressResetTask timerTask;

    ResetTimerRunnable(BackPressResetTask timerTask) {
        this.timerTask = timerTask;
    }

    @Override
    public void run() {
        timerTask.activity.backPressCount = 0;
    }
}
