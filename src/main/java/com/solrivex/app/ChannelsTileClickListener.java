/*
 * Click handler for a tile that opens ChannelsActivity through the shared ActivityLauncher; the
 * stored activity reference goes unused in onClick.
 */
package com.solrivex.app;

import android.view.View;

class ChannelsTileClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final ActivityLauncher navigator;

    ChannelsTileClickListener(HomeActivity activity, ActivityLauncher navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        navigator.launchActivity(ChannelsActivity.class);
    }
}
