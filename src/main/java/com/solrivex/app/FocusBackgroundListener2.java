/*
 * Switches the field's container between the active and inactive shapes as the input gains or
 * loses focus, and raises it with an 8 × scale elevation while focused, e.g. 24 at scale 3.0.
 */
package com.solrivex.app;

import android.view.View;

class FocusBackgroundListener2 implements View.OnFocusChangeListener {
    private final DrawableFactory2 drawables;
    private final float scale;
    private final View target;
    final InputFieldStyler parent;


    FocusBackgroundListener2(InputFieldStyler parent, View target, DrawableFactory2 drawables, float scale) {
        this.parent = parent;
        this.target = target;
        this.drawables = drawables;
        this.scale = scale;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        target.setBackground(drawables.createHoverBackground(hasFocus));
        target.setElevation(hasFocus ? 8.0f * scale : 0.0f);
    }
}
