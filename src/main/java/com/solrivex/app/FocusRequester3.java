/*
 * A Runnable that moves input focus to one image view, so the request can be posted to run later
 * on the UI thread.
 */
package com.solrivex.app;

import android.widget.ImageView;

class FocusRequester3 implements Runnable {

    final SeriesActivity activity;
    private final ImageView view;

    FocusRequester3(SeriesActivity activity, ImageView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestFocus();
    }
}
