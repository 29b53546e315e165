/*
 * Scales a focused view up to 110% over 100 ms and raises it; losing focus restores scale 1 and
 * zero elevation.
 */
package com.solrivex.app;

import android.view.View;

class ScaleFocusListener implements View.OnFocusChangeListener {
    final ChannelsActivity activity;
    private final float focusElevation;

    ScaleFocusListener(ChannelsActivity activity, float focusElevation) {
        this.activity = activity;
        this.focusElevation = focusElevation;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        view.animate().scaleX(hasFocus ? 1.1f : 1.0f).scaleY(hasFocus ? 1.1f : 1.0f).setDuration(100).start();
        // The elevation is ten times the given value; e.g. 2.0 gives 20.
        view.setElevation(hasFocus ? focusElevation * 10.0f : 0.0f);
    }
}
