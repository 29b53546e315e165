/*
 * Gives a focused view a quick 7% enlargement and raises its elevation by 10 density-scaled units.
 * When focus leaves, the view returns to normal size and zero elevation.
 */
package com.solrivex.app;

import android.view.View;

class FocusElevationListener2 implements View.OnFocusChangeListener {

    final SeriesActivity activity;
    private final float density;

    FocusElevationListener2(SeriesActivity activity, float density) {
        this.activity = activity;
        this.density = density;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.animate().scaleX(hasFocus ? 1.07F : 1.0F).scaleY(hasFocus ? 1.07F : 1.0F).setDuration(100L).start();
        // density turns the 10 into pixels; for example, density 3.0 gives an elevation of 30px.
        view.setElevation(hasFocus ? 10.0F * density : 0.0F);
    }
}
