/*
 * Animates focus on a card: the focused view grows by 4 percent, rises and gains elevation, and on
 * blur returns to its rest state.
 */
package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

class LiftFocusListener implements View.OnFocusChangeListener {
    final MoviesActivity activity;

    private final LinearLayout target;
    private final float density;

    LiftFocusListener(MoviesActivity activity, LinearLayout target, float density) {
        this.activity = activity;
        this.target = target;
        this.density = density;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The target view stays slightly raised even without focus.
        boolean isTarget = view == target;
        ViewPropertyAnimator animator = view.animate().scaleX(hasFocus ? 1.04f : 1.0f).scaleY(hasFocus ? 1.04f : 1.0f);
        // Offsets are scaled by density; with density 2 a focused view moves up 10 px and gets
        // elevation 22, the unfocused target keeps -6 px and 16, and others drop to 0.
        animator.translationY(hasFocus ? -5f * density : (isTarget ? -3f * density : 0)).setDuration(100).start();
        view.setElevation(hasFocus ? 11 * density : (isTarget ? 8 * density : 0));
    }
}
