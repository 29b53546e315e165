/*
 * Gives a LinearLayout a focus highlight: on every focus change it sets the background
 * ShapeFactory makes for that state and raises or lowers the layout.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;

class FocusElevationListener implements View.OnFocusChangeListener {
    private final float density;
    private final MoviesActivity activity;
    private final ShapeFactory drawableFactory;
    private final LinearLayout layout;

    FocusElevationListener(MoviesActivity activity, LinearLayout layout, ShapeFactory drawableFactory, float density) {
        this.activity = activity;
        this.layout = layout;
        this.drawableFactory = drawableFactory;
        this.density = density;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        layout.setBackground(drawableFactory.createBackground(hasFocus));
        // Elevation is 8 dp converted to pixels with the screen density, e.g. 8 × 2.0 = 16 px when
        // focused; unfocused it drops to 0.
        layout.setElevation(hasFocus ? 8 * density : 0);
    }
}
