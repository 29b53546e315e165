/*
 * GradientDrawable with a chaining setter that applies a corner radius and a solid fill colour,
 * then returns itself so it can be used inline.
 */
package com.solrivex.app;

import android.graphics.drawable.GradientDrawable;

class PlayRoundedDrawable extends GradientDrawable {
    final PlayActivity activity;

    PlayRoundedDrawable(PlayActivity activity) {
        this.activity = activity;
    }

    public GradientDrawable setRadiusAndColor(int radius, int color) {
        setCornerRadius(radius);
        setColor(color);
        return this;
    }
}
