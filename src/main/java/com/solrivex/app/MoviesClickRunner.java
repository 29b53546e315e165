package com.solrivex.app;

import android.view.View;

/**
 * On click, runs whatever Runnable sits in slot 0 of the shared array. The holder can swap that
 * Runnable later, and a null slot makes the click do nothing.
 */
class MoviesClickRunner implements View.OnClickListener {
    final MoviesActivity activity;
    private final Runnable[] clickActions;

    MoviesClickRunner(MoviesActivity activity, Runnable[] clickActions) {
        this.activity = activity;
        this.clickActions = clickActions;
    }

    public void onClick(View v) {
        if (this.clickActions[0] != null) {
            this.clickActions[0].run();
        }
    }
}
