/*
 * Timer task that hands each tick to the UI thread by posting an IconVisibilityRunnable through
 * runOnUiThread.
 */
package com.solrivex.app;

import java.util.TimerTask;

class UiUpdateTimerTask extends TimerTask {

    final PlayActivity activity;

    UiUpdateTimerTask(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new IconVisibilityRunnable(this));
    }
}
