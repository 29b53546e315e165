/*
 * Builds the backgrounds for the screen's buttons and input containers. Every size is multiplied
 * by the scale passed in, e.g. a radius of 20 at scale 2.0 gives 40 px. The two ripple builders
 * wrap a state list that switches to a pressed shape with a thicker stroke while the view is
 * focused, hovered or pressed, and draw a ripple on top. The hover builder returns a single plain
 * shape, so its callers decide when to swap it in.
 */
package com.solrivex.app;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

class DrawableFactory2 {
    private final float scale;
    final StartActivity activity;


    DrawableFactory2(StartActivity activity, float scale) {
        this.activity = activity;
        this.scale = scale;
    }

    /**
     * Left-to-right gradient with a 20 × scale corner radius; the pressed shape uses a different
     * set of stops and adds a white border 2 × scale wide.
     */
    Drawable createGradientRipple() {
        GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-10443270, -12877066, -14326805});
        normal.setCornerRadius(20.0f * scale);
        GradientDrawable pressed = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{-7092739, -10443270, -12877066});
        pressed.setCornerRadius(20.0f * scale);
        pressed.setStroke((int) (2.0f * scale), Color.WHITE);
        StateListDrawable stateDrawable = new StateListDrawable();
        // StateListDrawable picks the first entry whose states match, so the empty state set must
        // stay last as the catch-all.
        stateDrawable.addState(new int[]{android.R.attr.state_focused}, pressed);
        stateDrawable.addState(new int[]{android.R.attr.state_hovered}, pressed);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateDrawable.addState(new int[0], normal);
        // With a null mask the ripple is confined to the shape of the state drawable beneath it.
        return new RippleDrawable(ColorStateList.valueOf(1442840575), stateDrawable, null);
    }

    /**
     * radius is unscaled; the normal border is 1 × scale and the pressed border 2 × scale, and the
     * int cast truncates, so at scale 2.5 they are 2 px and 5 px.
     */
    Drawable createRoundedRipple(int normalFill, int normalStroke, int pressedFill, int pressedStroke, float radius) {
        GradientDrawable normal = new GradientDrawable();
        normal.setColor(normalFill);
        normal.setCornerRadius(scale * radius);
        normal.setStroke((int) (1.0f * scale), normalStroke);
        GradientDrawable pressed = new GradientDrawable();
        pressed.setColor(pressedFill);
        pressed.setCornerRadius(radius * scale);
        pressed.setStroke((int) (2.0f * scale), pressedStroke);
        StateListDrawable stateDrawable = new StateListDrawable();
        stateDrawable.addState(new int[]{android.R.attr.state_focused}, pressed);
        stateDrawable.addState(new int[]{android.R.attr.state_hovered}, pressed);
        stateDrawable.addState(new int[]{android.R.attr.state_pressed}, pressed);
        stateDrawable.addState(new int[0], normal);
        return new RippleDrawable(ColorStateList.valueOf(1442840575), stateDrawable, null);
    }

    /**
     * Returns a new shape on each call; active gets a 2 × scale border and inactive a 1 × scale
     * one, both with an 18 × scale corner radius.
     */
    Drawable createHoverBackground(boolean active) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(18.0f * scale);
        if (active) {
            shape.setColor(641434358);
            shape.setStroke((int) (2.0f * scale), -10443270);
        } else {
            shape.setColor(352321535);
            shape.setStroke((int) (1.0f * scale), 536870911);
        }
        return shape;
    }
}
