/*
 * Enlarges a view by 7 percent and raises it to 10 times elevationScale while it has focus, and
 * restores scale 1 and zero elevation when focus leaves.
 */
package com.solrivex.app;

import android.view.View;

class ScaleFocusListener3 implements View.OnFocusChangeListener {
    final MoviesActivity activity;

    private final float elevationScale;

    ScaleFocusListener3(MoviesActivity activity, float elevationScale) {
        this.activity = activity;
        this.elevationScale = elevationScale;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.animate().scaleX(hasFocus ? 1.07f : 1.0f).scaleY(hasFocus ? 1.07f : 1.0f).setDuration(100).start();
        view.setElevation(hasFocus ? 10 * elevationScale : 0);
    }
}
