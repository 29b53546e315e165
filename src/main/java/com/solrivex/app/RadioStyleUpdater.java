package com.solrivex.app;

import android.graphics.drawable.GradientDrawable;
import android.widget.RadioButton;

class RadioStyleUpdater implements Runnable {
    final StartActivity activity;
    private final RadioButton r0;
    private final RadioButton r1;
    private final RadioButton r2;
    private final RadioButton r3;
    private final float density;
    private final DrawableFactory2 rp;
    RadioStyleUpdater(StartActivity activity, RadioButton r0, RadioButton r1, RadioButton r2, RadioButton r3, float density, DrawableFactory2 rp) {
        this.activity = activity;
        this.r0 = r0;
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
        this.density = density;
        this.rp = rp;
    }
    public void run() {
        RadioButton[] radios2 = {r0, r1, r2, r3};
        for (RadioButton rb : radios2) {
            boolean checked2 = rb.isChecked();
            android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
            gd.setCornerRadius(100 * density);
            if (checked2) {
                gd.setColor(0xFF3B82F6);
                gd.setStroke((int)(1.5f * density), 0xFF60A5FA);
                rb.setTextColor(0xFFFFFFFF);
                rb.setElevation(6 * density);
            } else {
                gd.setColor(0x12FFFFFF);
                gd.setStroke((int)(1f * density), 0x30FFFFFF);
                rb.setTextColor(0xFFCBD5E1);
                rb.setElevation(0);
            }
            rb.setBackground(rp.createRoundedRipple(
                checked2 ? 0xFF3B82F6 : 0x12FFFFFF,
                checked2 ? 0xFF60A5FA : 0x30FFFFFF,
                0xFF60A5FA, 0xFFFFFFFF, 100
            ));
            rb.setClickable(true);
            rb.setFocusable(true);
            rb.setFocusableInTouchMode(false);
        }
    }

}
