/*
 * Click listener that opens HomeActivity through the ActivityNavigator passed in, whichever view
 * was clicked.
 */
package com.solrivex.app;

import android.view.View;

class OpenHomeClickListener2 implements View.OnClickListener {
    final ChannelsActivity channelsActivity;
    private final ActivityNavigator navigator;

    OpenHomeClickListener2(ChannelsActivity channelsActivity, ActivityNavigator activityNavigator) {
        this.channelsActivity = channelsActivity;
        this.navigator = activityNavigator;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.navigator.navigateTo(HomeActivity.class);
    }
}
