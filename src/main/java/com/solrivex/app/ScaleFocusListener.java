package com.solrivex.app;

import android.view.View;

class ScaleFocusListener implements View.OnFocusChangeListener {
    final ChannelsActivity activity;
    private final float focusElevation;

    ScaleFocusListener(ChannelsActivity activity, float f) {
        this.activity = activity;
        focusElevation = f;
    }

    @Override
    public void onFocusChange(View view, boolean z) {
        view.animate().scaleX(z ? 1.1f : 1.0f).scaleY(z ? 1.1f : 1.0f).setDuration(100).start();
        view.setElevation(z ? focusElevation * 10.0f : 0.0f);
    }
}
