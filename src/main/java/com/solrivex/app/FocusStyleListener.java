/*
 * Switches a layout's background between the active and idle hover drawables as focus changes, and
 * raises it to 8 × density elevation while focused, dropping to zero otherwise.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;

class FocusStyleListener implements View.OnFocusChangeListener {

    final ChannelsActivity activity;
    private final LinearLayout layout;
    private final DrawableFactory drawableFactory;
    private final float density;

    FocusStyleListener(ChannelsActivity activity, LinearLayout layout, DrawableFactory drawableFactory, float density) {
        this.activity = activity;
        this.layout = layout;
        this.drawableFactory = drawableFactory;
        this.density = density;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // A new drawable is built on each change; at density 3, the focused elevation is 24 px.
        layout.setBackground(drawableFactory.createHoverDrawable(hasFocus));
        layout.setElevation(hasFocus ? (8.0f * density) : 0.0f);
    }

}
