/*
 * Focus feedback for tiles: a focused view grows to 105.5% over 100 ms and is raised to 12 times
 * the given factor, and losing focus reverses both.
 */
package com.solrivex.app;

import android.view.View;

class ScaleFocusListener4 implements View.OnFocusChangeListener {
    private final float elevationFactor;
    final SeriesDetailsActivity activity;
    ScaleFocusListener4(SeriesDetailsActivity seriesDetailsActivity, float elevationFactor) {
        this.activity = seriesDetailsActivity;
        this.elevationFactor = elevationFactor;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        view.animate().scaleX(hasFocus ? 1.055f : 1.0f).scaleY(hasFocus ? 1.055f : 1.0f).setDuration(100L).start();
        // setElevation takes pixels: a factor of 2.0 gives 24 px when focused and 0 when not.
        view.setElevation(hasFocus ? this.elevationFactor * 12.0f : 0.0f);
    }
}
