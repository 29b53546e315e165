/*
 * On click, opens SeriesActivity with the launcher's stored extras and keeps the current screen
 * open, since finishCurrent is false.
 */
package com.solrivex.app;

import android.view.View;

class SeriesClickListener implements View.OnClickListener {
    final MoviesActivity activity;

    private final ActivityLauncher2 launcher;

    SeriesClickListener(MoviesActivity activity, ActivityLauncher2 launcher) {
        this.activity = activity;
        this.launcher = launcher;
    }

    @Override
    public void onClick(View view) {
        launcher.launch(SeriesActivity.class, false);
    }
}
