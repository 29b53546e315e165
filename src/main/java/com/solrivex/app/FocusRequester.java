/*
 * Gives focus to one image view when run; as a Runnable it can be posted so the focus change
 * happens later.
 */
package com.solrivex.app;

import android.widget.ImageView;

class FocusRequester implements Runnable {
    final ChannelsActivity activity;
    private final ImageView view;

    FocusRequester(ChannelsActivity activity, ImageView imageView) {
        this.activity = activity;
        view = imageView;
    }

    @Override
    public void run() {
        view.requestFocus();
    }
}
