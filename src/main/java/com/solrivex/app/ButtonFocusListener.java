/*
 * Focus listener for the confirm dialog's buttons: on focus gain the view grows by 4.5% over 110
 * ms and its elevation rises, and on focus loss both return to rest.
 */
package com.solrivex.app;

import android.view.View;

class ButtonFocusListener implements View.OnFocusChangeListener {
    final ButtonStyler owner;
    private final float density;

    ButtonFocusListener(ButtonStyler owner, float density) {
        this.owner = owner;
        this.density = density;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    v.animate().scaleX(hasFocus ? 1.045f : 1f).scaleY(hasFocus ? 1.045f : 1f).setDuration(110).start();
    // Elevation is given in dp and scaled by density, so at density 2 a focused button sits at 24
    // px and an unfocused one at 6 px.
    v.setElevation((hasFocus ? 12 : 3) * density);
}
}
