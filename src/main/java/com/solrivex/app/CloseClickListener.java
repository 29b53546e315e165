/*
 * Click handler that finishes the series details activity it was created with, closing that
 * screen.
 */
package com.solrivex.app;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final SeriesDetailsActivity activity;

    CloseClickListener(SeriesDetailsActivity seriesDetailsActivity) {
        this.activity = seriesDetailsActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
