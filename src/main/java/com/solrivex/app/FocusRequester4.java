/*
 * Runnable that, when run, asks the stored image view to take input focus; the activity reference
 * plays no part in run.
 */
package com.solrivex.app;

import android.widget.ImageView;

class FocusRequester4
implements Runnable {
    final SeriesDetailsActivity activity;
    private final ImageView firstSelectableView;

    FocusRequester4(SeriesDetailsActivity activity, ImageView firstSelectableView) {
        this.activity = activity;
        this.firstSelectableView = firstSelectableView;
    }

    @Override
    public void run() {
        this.firstSelectableView.requestFocus();
    }
}
