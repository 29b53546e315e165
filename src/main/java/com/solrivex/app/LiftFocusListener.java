package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

class LiftFocusListener implements View.OnFocusChangeListener {
    final MoviesActivity activity;

    private final LinearLayout target;
    private final float liftScale;

    LiftFocusListener(MoviesActivity activity, LinearLayout target, float liftScale) {
        this.activity = activity;
        this.target = target;
        this.liftScale = liftScale;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The target view stays slightly raised even without focus.
        boolean isTarget = view == target;
        ViewPropertyAnimator animator = view.animate().scaleX(hasFocus ? 1.04f : 1.0f).scaleY(hasFocus ? 1.04f : 1.0f);
        animator.translationY(hasFocus ? -5f * liftScale : (isTarget ? -3f * liftScale : 0)).setDuration(100).start();
        view.setElevation(hasFocus ? 11 * liftScale : (isTarget ? 8 * liftScale : 0));
    }
}
