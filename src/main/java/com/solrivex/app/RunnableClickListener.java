/*
 * Runs whatever action sits in the shared one-element array at click time; an empty slot makes the
 * click do nothing.
 */
package com.solrivex.app;

import android.view.View;

class RunnableClickListener implements View.OnClickListener {
    final ChannelsActivity activity;
    private final Runnable[] afterClick;

    RunnableClickListener(ChannelsActivity activity, Runnable[] afterClick) {
        this.activity = activity;
        this.afterClick = afterClick;
    }

    @Override
    public void onClick(View view) {
        if (afterClick[0] != null) afterClick[0].run();
    }
}
