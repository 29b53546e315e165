package com.solrivex.app;

import android.view.View;

class ChannelsNavClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final ActivityLauncher navigator;

    ChannelsNavClickListener(HomeActivity a, ActivityLauncher nav) {
        activity = a;
        navigator = nav;
    }

    @Override
    public void onClick(View v) {
        navigator.launchActivity(ChannelsActivity.class);
    }
}
