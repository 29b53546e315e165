/*
 * Requests input focus for the given image view each time it is run.
 */
package com.solrivex.app;

import android.widget.ImageView;

class MoviesFocusRunnable implements Runnable {
    final MoviesActivity activity;
    private final ImageView imageView;

    MoviesFocusRunnable(MoviesActivity activity, ImageView imageView) {
        this.activity = activity;
        this.imageView = imageView;
    }

    public void run() {
        this.imageView.requestFocus();
    }
}
