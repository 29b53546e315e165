package com.solrivex.app;

import android.view.View;

class SeriesNavigationListener
implements View.OnClickListener {
    final SeriesDetailsActivity activity;
    private final ActivityNavigator2 navigator;

    SeriesNavigationListener(SeriesDetailsActivity activity, ActivityNavigator2 navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View view) {
        this.navigator.open(SeriesActivity.class, true);
    }
}
