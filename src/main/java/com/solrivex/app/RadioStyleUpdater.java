/*
 * Restyles four radio buttons to match their checked state each time it runs. Checked buttons get
 * a blue background, white text and raised elevation. The others get a faint translucent
 * background, grey text and zero elevation. It only reads isChecked, so it has to run again after
 * any selection change to keep the styles in step.
 */
package com.solrivex.app;

import android.graphics.drawable.GradientDrawable;
import android.widget.RadioButton;

class RadioStyleUpdater implements Runnable {
    final StartActivity activity;
    private final RadioButton directRadio;
    private final RadioButton m3uRadio;
    private final RadioButton webRadio;
    private final RadioButton xtreamRadio;
    private final float density;
    private final DrawableFactory2 drawableFactory;
    RadioStyleUpdater(StartActivity activity, RadioButton directRadio, RadioButton m3uRadio, RadioButton webRadio, RadioButton xtreamRadio, float density, DrawableFactory2 drawableFactory) {
        this.activity = activity;
        this.directRadio = directRadio;
        this.m3uRadio = m3uRadio;
        this.webRadio = webRadio;
        this.xtreamRadio = xtreamRadio;
        this.density = density;
        this.drawableFactory = drawableFactory;
    }
    public void run() {
        RadioButton[] radios = {directRadio, m3uRadio, webRadio, xtreamRadio};
        for (RadioButton rb : radios) {
            boolean checked = rb.isChecked();
            android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
            gd.setCornerRadius(100 * density);
            if (checked) {
                gd.setColor(0xFF3B82F6);
                gd.setStroke((int)(1.5f * density), 0xFF60A5FA);
                rb.setTextColor(0xFFFFFFFF);
                // At density 2 the checked button sits 12 px above the others.
                rb.setElevation(6 * density);
            } else {
                gd.setColor(0x12FFFFFF);
                gd.setStroke((int)(1f * density), 0x30FFFFFF);
                rb.setTextColor(0xFFCBD5E1);
                rb.setElevation(0);
            }
            // The background fill and border follow the checked state; the last three arguments
            // are the same for every button.
            rb.setBackground(drawableFactory.createRoundedRipple(
                checked ? 0xFF3B82F6 : 0x12FFFFFF,
                checked ? 0xFF60A5FA : 0x30FFFFFF,
                0xFF60A5FA, 0xFFFFFFFF, 100
            ));
            rb.setClickable(true);
            rb.setFocusable(true);
            // Each button can take D-pad focus, but a touch selects it at once instead of first
            // giving it focus.
            rb.setFocusableInTouchMode(false);
        }
    }

}
