/*
 * Starts hiding the filter panel on click: it fades alpha to 0 over 110 ms and leaves the rest to
 * HidePanelEndAction.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HidePanelListener implements View.OnClickListener {
    private final String[] selectedKey;
    private final ImageView imageView1;
    private final MoviesActivity activity;
    private final LinearLayout panel;
    private final ImageView imageView2;

    HidePanelListener(MoviesActivity activity, LinearLayout panel, String[] selectedKey, ImageView imageView1, ImageView imageView2) {
        this.activity = activity;
        this.panel = panel;
        this.selectedKey = selectedKey;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
    }

    @Override
    public void onClick(View v) {
        // withEndAction defers setting the panel GONE and moving focus until the fade completes,
        // so the panel stays VISIBLE while it fades out.
        panel.animate().alpha(0f).setDuration(110).withEndAction(new HidePanelEndAction(this, panel, selectedKey, imageView1, imageView2)).start();
    }
}
