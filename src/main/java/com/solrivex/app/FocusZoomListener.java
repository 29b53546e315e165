/*
 * Focus listener that scales the view it is set on by 4% over 110 ms when focused and raises its
 * elevation from 4 dp to 14 dp, undoing both when focus leaves.
 */
package com.solrivex.app;

import android.view.View;

class FocusZoomListener implements View.OnFocusChangeListener {
    final HomeActivity activity;
    private final float density;

    FocusZoomListener(HomeActivity activity, float density) {
        this.activity = activity;
        this.density = density;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    v.animate().scaleX(hasFocus ? 1.040f : 1).scaleY(hasFocus ? 1.040f : 1).setDuration(110).start();
    v.setElevation((hasFocus ? 14 : 4) * density);
}
}
