package com.solrivex.app;

import android.widget.LinearLayout;

class FocusEffects {
    final HomeActivity activity;
    private final float elevation;

    FocusEffects(HomeActivity activity, float elevation) {
        this.activity = activity;
        this.elevation = elevation;
    }

    void attachListeners(LinearLayout item, int normalBg, int focusedBg) {
        item.setOnFocusChangeListener(new FocusChangeListener(this, item, focusedBg, normalBg, elevation));
        item.setOnHoverListener(new HoverListener(this, item, focusedBg, normalBg));
        item.setOnTouchListener(new FocusTouchListener(this, item, focusedBg, normalBg));
    }
}
