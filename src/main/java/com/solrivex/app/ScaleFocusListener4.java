package com.solrivex.app;

import android.view.View;

class ScaleFocusListener4 implements View.OnFocusChangeListener {
    private final float elevationFactor;
    final SeriesDetailsActivity activity;
    ScaleFocusListener4(SeriesDetailsActivity seriesDetailsActivity, float f) {
        this.activity = seriesDetailsActivity;
        this.elevationFactor = f;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        view.animate().scaleX(z ? 1.055f : 1.0f).scaleY(z ? 1.055f : 1.0f).setDuration(100L).start();
        view.setElevation(z ? this.elevationFactor * 12.0f : 0.0f);
    }
}
