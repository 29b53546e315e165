/*
 * Focus listener that scales a view to 1.04 and lifts it while it has focus, then restores it when
 * focus leaves. The nav layout is kept slightly raised even when it is unfocused.
 */
package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

class FocusScaleListener6
implements View.OnFocusChangeListener {
    final SeriesDetailsActivity activity;
    private final LinearLayout nav;
    private final float density;

    FocusScaleListener6(SeriesDetailsActivity activity, LinearLayout nav, float density) {
        this.activity = activity;
        this.nav = nav;
        this.density = density;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        float elevation;
        // The nav layout keeps a slight lift even when it is not focused
        boolean isNav = view == this.nav;
        ViewPropertyAnimator animator = view.animate().scaleX(hasFocus ? 1.04f : 1.0f).scaleY(hasFocus ? 1.04f : 1.0f);
        // Offsets and elevation are dp values multiplied by density: with density 2, a focused
        // view rises 10 px over 100 ms with elevation 22, while the unfocused nav sits 6 px up
        // with elevation 16.
        animator.translationY(hasFocus ? -5.0f * this.density : (isNav ? -3.0f * this.density : 0.0f)).setDuration(100L).start();
        if (hasFocus) {
            elevation = 11.0f * this.density;
        } else if (isNav) {
            elevation = 8.0f * this.density;
        } else {
            elevation = 0.0f;
        }
        view.setElevation(elevation);
    }
}
