/*
 * Builds density-scaled, rounded card backgrounds. One kind is a plain shape that differs when
 * selected. The other is a state list that switches to a gradient with a 2dp accent stroke
 * whenever the view is focused, hovered or pressed.
 */
package com.solrivex.app;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

class ShapeFactory {
  final MoviesActivity activity;

  private final float density;

  ShapeFactory(MoviesActivity activity, float density) {
    this.activity = activity;
    this.density = density;
  }

  Drawable createBackground(boolean selected) {
    GradientDrawable shape = new GradientDrawable();
    shape.setColor(selected ? -15717556 : -15918290);
    // The corner radius is fixed at 18dp, which is 36px at density 2.
    shape.setCornerRadius(18.0F * this.density);
    // The stroke is 2dp when selected and 1dp otherwise. The int cast truncates, so 1dp at density
    // 1.5 becomes 1px.
    shape.setStroke((int)((selected ? 2 : 1) * this.density), selected ? -10443270 : -14793108);
    return shape;
  }

  /**
   * radius is given in dp. active only changes the resting gradient and stroke, not the focused
   * look.
   */
  Drawable createFocusBackground(boolean active, float radius) {
    StateListDrawable states = new StateListDrawable();
    GradientDrawable focused = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[] { -15254164, -15718076 });
    focused.setCornerRadius(this.density * radius);
    focused.setStroke((int)(2.0F * this.density), -10443270);
    GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.TL_BR, active ? new int[] { -15299329, -15571224 } : new int[] { -15719878, -16049872 });
    normal.setCornerRadius(this.density * radius);
    normal.setStroke((int)(1.0F * this.density), active ? -10238465 : -14399123);
    // StateListDrawable uses the first state set that matches. The empty set therefore goes last
    // as the fallback; added first, it would hide the focused look.
    states.addState(new int[] { android.R.attr.state_focused }, focused);
    states.addState(new int[] { android.R.attr.state_hovered }, focused);
    states.addState(new int[] { android.R.attr.state_pressed }, focused);
    states.addState(new int[0], normal);
    return states;
  }
}
