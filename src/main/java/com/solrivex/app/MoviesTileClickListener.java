package com.solrivex.app;

import android.view.View;

class MoviesTileClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final ActivityLauncher navigator;

    MoviesTileClickListener(HomeActivity a, ActivityLauncher nav) {
        activity = a;
        navigator = nav;
    }

    @Override
    public void onClick(View v) {
        navigator.launchActivity(MoviesActivity.class);
    }
}
