/*
 * Builds rounded background drawables scaled by screen density. One is a plain solid shape whose
 * fill and border change with an active flag. The other is a state list that uses one gradient
 * when focused, hovered or pressed and another for the normal state.
 */
package com.solrivex.app;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

class ThemeDrawables {

    final SeriesActivity activity;
    private final float density;

    ThemeDrawables(SeriesActivity activity, float density) {
        this.activity = activity;
        this.density = density;
    }

    Drawable createSolidDrawable(boolean active) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(active ? -15717556 : -15918290);
        // The radius of 18 and the stroke of 1 or 2 are density-scaled units; for example, density
        // 2.0 gives 36px corners and, when active, a 4px border.
        drawable.setCornerRadius(18.0f * density);
        // The (int) cast truncates, so at density 0.75 a 1-unit stroke becomes 0px and no border
        // is drawn.
        drawable.setStroke((int) (density * (active ? 2 : 1)), active ? -10443270 : -14793108);
        return drawable;
    }

    Drawable createStateDrawable(boolean active, float corner) {
        StateListDrawable stateList = new StateListDrawable();
        GradientDrawable focused = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{-15254164, -15718076});
        // corner is multiplied by density, so callers pass it in density-independent units.
        focused.setCornerRadius(corner * density);
        focused.setStroke((int) (2.0f * density), -10443270);
        int[] colors = active ? new int[]{-15299329, -15571224} : new int[]{-15719878, -16049872};
        GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.TL_BR, colors);
        normal.setCornerRadius(corner * density);
        normal.setStroke((int) (1.0f * density), active ? -10238465 : -14399123);
        // StateListDrawable uses the first entry that matches. The empty state set must therefore
        // stay last; placed earlier, it would match every state and hide the focused look.
        stateList.addState(new int[]{android.R.attr.state_focused}, focused);
        stateList.addState(new int[]{android.R.attr.state_hovered}, focused);
        stateList.addState(new int[]{android.R.attr.state_pressed}, focused);
        stateList.addState(new int[0], normal);
        return stateList;
    }
}
