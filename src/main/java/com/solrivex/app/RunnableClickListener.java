package com.solrivex.app;

import android.view.View;

class RunnableClickListener implements View.OnClickListener {
    final ChannelsActivity activity;
    private final Runnable[] afterClick;

    RunnableClickListener(ChannelsActivity activity, Runnable[] runnableArr) {
        this.activity = activity;
        afterClick = runnableArr;
    }

    @Override
    public void onClick(View view) {
        if (afterClick[0] != null) afterClick[0].run();
    }
}
