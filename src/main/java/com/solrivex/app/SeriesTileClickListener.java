package com.solrivex.app;

import android.view.View;

class SeriesTileClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final ActivityLauncher navigator;

    SeriesTileClickListener(HomeActivity a, ActivityLauncher nav) {
        activity = a;
        navigator = nav;
    }

    @Override
    public void onClick(View v) {
        navigator.launchActivity(SeriesActivity.class);
    }
}
