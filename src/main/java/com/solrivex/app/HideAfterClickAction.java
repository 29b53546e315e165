/*
 * Runs when the container's fade-out ends. It removes the container from layout, resets its alpha,
 * and moves focus to the image.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideAfterClickAction implements  java.lang.Runnable
{
    final GridClickListener adapter;

    private final LinearLayout container;

    private final ImageView image;

    HideAfterClickAction( final GridClickListener adapter,  final LinearLayout container,  final ImageView image) {
        this.adapter = adapter;
        this.container = container;
        this.image = image;
    }

    public void run()
    {
        this.container.setVisibility(View.GONE);
        // Restored after hiding so that a later setVisibility(VISIBLE) shows the container opaque
        // rather than still transparent.
        this.container.setAlpha(1.0F);
        // Focus would otherwise be left on a view that is no longer shown.
        this.image.requestFocus();
    }
}
