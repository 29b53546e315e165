/*
 * Builds the look and the touch and key behaviour of the confirm dialog's two buttons.
 * createBackground returns a state list of rounded gradient pills, and applyFocusStyle attaches
 * focus and press listeners that scale the view. All sizes are in dp multiplied by the density
 * passed in.
 */
package com.solrivex.app;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

class ButtonStyler {
    final ConfirmDialogTask owner;
    private final float density;

    ButtonStyler(ConfirmDialogTask owner, float density) {
        this.owner = owner;
        this.density = density;
    }

    /**
     * primary picks the bright gradient pair. One active drawable, with the thicker stroke, is
     * shared by the pressed, focused and hovered states.
     */
    Drawable createBackground(boolean primary) {
        StateListDrawable states = new StateListDrawable();
        GradientDrawable active = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                primary ? new int[] {0xFF1A9BFF, 0xFF8D5CFF} :
                        new int[] {0xFF173A5A, 0xFF132941});
        active.setCornerRadius(15 * density);
        // The stroke width is truncated to whole pixels, so at density 1.5 a 2.2 dp stroke becomes
        // 3 px.
        active.setStroke((int)(2.2f * density), 0xFF6FC3FF);

        GradientDrawable idle = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                primary ? new int[] {0xFF087DFF, 0xFF7048EA} :
                        new int[] {0xFF142A43, 0xFF0F2137});
        idle.setCornerRadius(15 * density);
        idle.setStroke((int)(1.2f * density), primary ? 0xFF3FA7FF : 0xFF345A7B);

        states.addState(new int[] {android.R.attr.state_pressed}, active);
        states.addState(new int[] {android.R.attr.state_focused}, active);
        states.addState(new int[] {android.R.attr.state_hovered}, active);
        // The empty state set matches any state, so it must be added last. StateListDrawable uses
        // the first entry that matches, so if this entry came first the active drawable would
        // never show.
        states.addState(new int[] {}, idle);
        return states;
    }

    void applyFocusStyle(View v) {
        v.setFocusable(true);
        // The button is focusable but not in touch mode, so a tap clicks straight away while D-pad
        // or keyboard navigation can still land on it.
        v.setFocusableInTouchMode(false);
        v.setClickable(true);
        v.setOnFocusChangeListener(new ButtonFocusListener(this, density));
        v.setOnTouchListener(new PressScaleListener(this));
    }
}
