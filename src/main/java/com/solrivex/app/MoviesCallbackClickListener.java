package com.solrivex.app;

import android.view.View;

class MoviesCallbackClickListener implements View.OnClickListener {
    final MoviesActivity activity;
    private final MovieDetailsBinder callback;

    MoviesCallbackClickListener(MoviesActivity activity, MovieDetailsBinder callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void onClick(View v) {
        this.callback.hide();
    }
}
