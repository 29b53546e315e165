/*
 * Focus handler that scales a view to 102.5 percent over 100 ms and raises its elevation while it
 * has focus, and undoes both when focus leaves.
 */
package com.solrivex.app;

import android.view.View;

class ElevationFocusListener implements View.OnFocusChangeListener {
    final StartActivity activity;
    private final float density;
    ElevationFocusListener(StartActivity activity, float density) {
        this.activity = activity;
        this.density = density;
    }
    public void onFocusChange(View v, boolean hasFocus) {
        v.animate().scaleX(hasFocus ? 1.025f : 1f).scaleY(hasFocus ? 1.025f : 1f).setDuration(100).start();
        // Elevation is in pixels, so density converts dp; at density 2 a focused view sits at 20
        // px and an unfocused one at 6 px.
        v.setElevation(density * (hasFocus ? 10 : 3));
    }

}
