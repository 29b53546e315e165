/*
 * Click handler for a shortcut that opens ChannelsActivity through the shared ActivityLauncher;
 * the stored activity reference goes unused in onClick.
 */
package com.solrivex.app;

import android.view.View;

class ChannelsShortcutClickListener implements View.OnClickListener {
    final HomeActivity activity;
    private final ActivityLauncher navigator;

    ChannelsShortcutClickListener(HomeActivity activity, ActivityLauncher navigator) {
        this.activity = activity;
        this.navigator = navigator;
    }

    @Override
    public void onClick(View v) {
        navigator.launchActivity(ChannelsActivity.class);
    }
}
