package com.solrivex.app;

import android.view.View;

class OutlineClipper {
    final HomeActivity activity;
    private final float cornerRadius;

    OutlineClipper(HomeActivity a, float r) {
        activity = a;
        cornerRadius = r;
    }

    void applyOutline(final View v, final float r) {
        if (v == null) return;
        try {
            v.setClipToOutline(true);
            v.setOutlineProvider(new RoundedOutlineProvider(this, r, cornerRadius));
        } catch (Exception ignored) {}
    }
}
