/*
 * Click handler that forwards every click to the shared navigator, asking it to open HomeActivity
 * with the flag argument set to true.
 */
package com.solrivex.app;

import android.view.View;

class HomeNavigationListener
implements View.OnClickListener {
    final SeriesDetailsActivity activity;
    private final ActivityNavigator2 navigator;

    HomeNavigationListener(SeriesDetailsActivity activity, ActivityNavigator2 navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View view) {
        this.navigator.open(HomeActivity.class, true);
    }
}
