/*
 * On gaining focus, animates the view to 105.5% scale over 110 ms and raises elevation to 14 times
 * the base. On losing focus it returns to scale 1 and 4 times the base, so with a base of 2.0
 * elevation moves between 8 and 28 px.
 */
package com.solrivex.app;

import android.view.View;

class ScaleOnFocusListener implements View.OnFocusChangeListener {
    final RecentAppsRow owner;

    private final float elevationBase;

    ScaleOnFocusListener(RecentAppsRow owner, float elevationBase) {
        this.owner = owner;
        this.elevationBase = elevationBase;
    }

    @Override
    public void onFocusChange(View target, boolean gained) {
        target.animate().scaleX(gained ? 1.055f : 1.0f).scaleY(gained ? 1.055f : 1.0f).setDuration(110).start();
        target.setElevation((gained ? 14.0f : 4.0f) * elevationBase);
    }
}
