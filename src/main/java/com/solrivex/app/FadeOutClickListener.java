/*
 * On click, fades a panel to transparent over 110 ms and then hands the panel and the icon to
 * HideAndFocusTask.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class FadeOutClickListener implements View.OnClickListener {
    final ChannelsActivity activity;
    private final LinearLayout panel;
    private final ImageView icon;

    FadeOutClickListener(ChannelsActivity channelsActivity, LinearLayout linearLayout, ImageView imageView) {
        activity = channelsActivity;
        panel = linearLayout;
        icon = imageView;
    }

    @Override
    public void onClick(View view) {
        // withEndAction runs the task only after the animation ends, so the task acts on a fully
        // transparent panel.
        panel.animate().alpha(0.0f).setDuration(110).withEndAction(new HideAndFocusTask(this, panel, icon)).start();
    }
}
