package com.solrivex.app;

import android.view.View;

/**
 * Closes the movies screen by finishing its activity when the view is clicked.
 */
class MoviesFinishClickListener implements View.OnClickListener {
    final MoviesActivity activity;

    MoviesFinishClickListener(MoviesActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        this.activity.finish();
    }
}
