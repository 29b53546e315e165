/*
 * Click listener whose onClick ignores every click; it only keeps a reference to its
 * ChannelsActivity.
 */
package com.solrivex.app;

import android.view.View;

class ChannelsNoOpClickListener implements View.OnClickListener {
    final ChannelsActivity activity;

    ChannelsNoOpClickListener(ChannelsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {}
}
