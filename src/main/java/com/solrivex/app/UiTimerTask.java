/*
 * A timer callback runs on the timer's background thread, so the counter reset is handed to the
 * activity's UI thread.
 */
package com.solrivex.app;

import java.util.TimerTask;

class UiTimerTask extends TimerTask {
    final EngActivity activity;

    UiTimerTask(EngActivity engActivity) {
        activity = engActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ResetValueRunnable(this));
    }
}
