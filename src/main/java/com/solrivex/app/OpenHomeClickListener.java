/*
 * On click, opens HomeActivity with four extras taken from the constructor, then closes this
 * screen.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class OpenHomeClickListener implements View.OnClickListener {
    final ChannelsActivity activity;
    private final String title;
    private final String key;
    private final String category;
    private final boolean flag;

    OpenHomeClickListener(ChannelsActivity channelsActivity, String title, String key, String category, boolean flag) {
        activity = channelsActivity;
        this.title = title;
        this.key = key;
        this.category = category;
        this.flag = flag;
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent();
            intent.setClass(activity, HomeActivity.class);
            intent.putExtra(StringDecoder.decode(""), title);
            intent.putExtra(StringDecoder.decode(""), key);
            intent.putExtra(StringDecoder.decode(""), category);
            intent.putExtra(StringDecoder.decode(""), flag);
            // FLAG_ACTIVITY_CLEAR_TOP reuses an existing HomeActivity in the task and clears the
            // activities above it, instead of stacking a new copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish();
        } catch (Exception e) {
            // If building or starting the intent throws, the screen still closes, so every click
            // leaves this activity.
            activity.finish();
        }
    }
}
