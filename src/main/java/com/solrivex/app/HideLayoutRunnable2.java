/*
 * Hides the given layout and sets its alpha back to fully opaque, so a later reveal does not start
 * faded, then moves focus to the image view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideLayoutRunnable2 implements Runnable {
    final SelectionClickListener3 owner;
    private final LinearLayout layout;
    private final ImageView image;

    HideLayoutRunnable2(SelectionClickListener3 owner, LinearLayout layout, ImageView image) {
        this.owner = owner;
        this.layout = layout;
        this.image = image;
    }

    @Override
    public void run() {
        layout.setVisibility(View.GONE);
        layout.setAlpha(1f);
        image.requestFocus();
    }
}
