/*
 * Click handler that opens SeriesActivity through the shared ActivityNavigator, whichever view was
 * clicked.
 */
package com.solrivex.app;

import android.view.View;

class ChannelNavigationListener implements View.OnClickListener {
    private final ActivityNavigator navigator;
    private final ChannelsActivity activity;

    ChannelNavigationListener(ChannelsActivity activity, ActivityNavigator activityNavigator) {
        this.activity = activity;
        this.navigator = activityNavigator;
    }

    @Override
    public void onClick(View v) {
        navigator.navigateTo(SeriesActivity.class);
    }
}
