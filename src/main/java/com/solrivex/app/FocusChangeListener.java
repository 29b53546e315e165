/*
 * Mirrors focus on a layout. Gaining focus swaps in the focused background, grows the layout to
 * 103.5% over 110 ms and raises its elevation; losing focus restores the normal background, full
 * scale and lower elevation.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;

class FocusChangeListener implements View.OnFocusChangeListener {
    final FocusEffects owner;
    private final LinearLayout layout;
    private final int focusedBg;
    private final int normalBg;
    private final float density;

    FocusChangeListener(FocusEffects owner, LinearLayout layout, int focusedBg, int normalBg, float density) {
        this.owner = owner;
        this.layout = layout;
        this.focusedBg = focusedBg;
        this.normalBg = normalBg;
        this.density = density;
    }

    @Override
    public void onFocusChange(View view, boolean focused) {
        this.layout.setBackgroundResource(focused ? this.focusedBg : this.normalBg);
        this.layout.animate().scaleX(focused ? 1.035f : 1.0f).scaleY(focused ? 1.035f : 1.0f).setDuration((long)110).start();
        // Elevation is in pixels, so the density scales the 12 and 4 units; e.g. at density 2.0 a
        // focused layout gets 24 px and an unfocused one 8 px.
        this.layout.setElevation(focused ? density * 12.0f : density * 4.0f);
    }
}
