package com.solrivex.app;

import android.view.View;

/**
 * On click, hides the movie details view through the given binder and leaves the activity itself
 * unchanged.
 */
class MoviesCallbackClickListener implements View.OnClickListener {
    final MoviesActivity activity;
    private final MovieDetailsBinder detailsBinder;

    MoviesCallbackClickListener(MoviesActivity activity, MovieDetailsBinder detailsBinder) {
        this.activity = activity;
        this.detailsBinder = detailsBinder;
    }

    public void onClick(View v) {
        this.detailsBinder.hide();
    }
}
