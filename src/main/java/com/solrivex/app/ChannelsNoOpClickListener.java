package com.solrivex.app;

import android.view.View;

class ChannelsNoOpClickListener implements View.OnClickListener {
    final ChannelsActivity activity;

    ChannelsNoOpClickListener(ChannelsActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {}
}
