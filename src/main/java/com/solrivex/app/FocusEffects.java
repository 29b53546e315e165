/*
 * Holds one density value and wires three listeners onto a layout, so that focus, hover and touch
 * each restyle it with the same pair of background resources.
 */
package com.solrivex.app;

import android.widget.LinearLayout;

class FocusEffects {
    final HomeActivity activity;
    private final float density;

    FocusEffects(HomeActivity activity, float density) {
        this.activity = activity;
        this.density = density;
    }

    /**
     * The parameters take the normal background before the focused one, while each listener
     * constructor takes the focused one first.
     */
    void attachListeners(LinearLayout item, int normalBg, int focusedBg) {
        item.setOnFocusChangeListener(new FocusChangeListener(this, item, focusedBg, normalBg, density));
        item.setOnHoverListener(new HoverListener(this, item, focusedBg, normalBg));
        item.setOnTouchListener(new FocusTouchListener(this, item, focusedBg, normalBg));
    }
}
