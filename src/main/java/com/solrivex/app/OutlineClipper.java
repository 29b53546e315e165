/*
 * Rounds views by turning on outline clipping and installing a RoundedOutlineProvider built from
 * the dp radius and stored density; null views are skipped and exceptions ignored.
 */
package com.solrivex.app;

import android.view.View;

class OutlineClipper {
    final HomeActivity activity;
    private final float density;

    OutlineClipper(HomeActivity activity, float density) {
        this.activity = activity;
        this.density = density;
    }

    void applyOutline(final View v, final float radiusDp) {
        if (v == null) return;
        try {
            v.setClipToOutline(true);
            v.setOutlineProvider(new RoundedOutlineProvider(this, radiusDp, density));
        } catch (Exception ignored) {}
    }
}
