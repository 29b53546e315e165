/*
 * Builds the rounded, bordered backgrounds for the channels screen, scaling corner radii and
 * stroke widths by the density given at construction. The three state-list builders share one
 * pattern: focused, hovered and pressed all get the same highlighted drawable with a 2-unit
 * stroke, and the empty state set is the fallback with a 1-unit stroke. createGradientDrawable is
 * the common helper that turns these unit values into pixels.
 */
package com.solrivex.app;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

class DrawableFactory {

    final ChannelsActivity activity;
    private final float density;

    DrawableFactory(ChannelsActivity activity, float density) {
        this.activity = activity;
        this.density = density;
    }

    Drawable createDefaultDrawable() {
        StateListDrawable states = new StateListDrawable();

        // A three-colour diagonal gradient running from the top-left to the bottom-right corner.
        GradientDrawable focused = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0xff173d6c, 0xff1359a5, 0xff102944});
        focused.setCornerRadius(19.0f * density);
        // The int cast truncates the stroke width: at density 2.75, 2 × 2.75 = 5.5 becomes 5 px.
        focused.setStroke((int) (density * 2.0f), 0xff60a5fa);

        GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{0xff10223a, 0xff0b1930, 0xff102744});
        normal.setCornerRadius(19.0f * density);
        normal.setStroke((int) (density * 1.0f), 0xff24496d);

        // StateListDrawable uses the first entry whose states match, in the order added, so the
        // catch-all empty set must come last or it would shadow the focused look.
        states.addState(new int[]{android.R.attr.state_focused}, focused);
        states.addState(new int[]{android.R.attr.state_hovered}, focused);
        states.addState(new int[]{android.R.attr.state_pressed}, focused);
        states.addState(new int[]{}, normal);

        return states;
    }

    /**
     * selected changes only the normal-state colours; the focused, hovered and pressed look is the
     * same either way.
     */
    Drawable createThemedDrawable(boolean selected) {
        StateListDrawable states = new StateListDrawable();
        GradientDrawable focused = createGradientDrawable(0xff173d6c, 0xff60a5fa, 15.0f, 2.0f);
        int fillColor = selected ? 0xff3b82f6 : 0xff0d1b2e;
        int strokeColor = selected ? 0xff60a5fa : 0xff1e466c;
        GradientDrawable normal = createGradientDrawable(fillColor, strokeColor, 15.0f, 1.0f);
        states.addState(new int[]{android.R.attr.state_focused}, focused);
        states.addState(new int[]{android.R.attr.state_hovered}, focused);
        states.addState(new int[]{android.R.attr.state_pressed}, focused);
        states.addState(new int[]{}, normal);
        return states;
    }

    /**
     * The caller chooses the normal fill, stroke and corner radius, while the focused colours stay
     * fixed; the corner applies to both states.
     */
    Drawable createStateDrawable(int fillNormal, int strokeNormal, float cornerRadiusDp) {
        StateListDrawable states = new StateListDrawable();
        int focusedFill = 0xff173d6c;
        int focusedStroke = 0xff60a5fa;
        GradientDrawable focused = createGradientDrawable(focusedFill, focusedStroke, cornerRadiusDp, 2.0f);
        GradientDrawable normal = createGradientDrawable(fillNormal, strokeNormal, cornerRadiusDp, 1.0f);
        states.addState(new int[]{android.R.attr.state_focused}, focused);
        states.addState(new int[]{android.R.attr.state_hovered}, focused);
        states.addState(new int[]{android.R.attr.state_pressed}, focused);
        states.addState(new int[]{}, normal);
        return states;
    }

    /**
     * The corner radius stays a float in pixels, while the stroke width is truncated to whole
     * pixels.
     */
    GradientDrawable createGradientDrawable(int fill, int stroke, float cornerRadiusDp, float strokeWidthDp) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setCornerRadius(cornerRadiusDp * density);
        d.setStroke((int) (strokeWidthDp * density), stroke);
        return d;
    }

    /**
     * Returns a single drawable rather than a state list, chosen by active. Both branches give an
     * 18-unit corner, so only the colours and the stroke width (2 vs 1) differ; at density 2, an
     * active drawable gets a 36 px corner and a 4 px stroke.
     */
    Drawable createHoverDrawable(boolean active) {
        int fill = active ? 0xff102b4c : 0xff0d1b2e;
        int stroke = active ? 0xff60a5fa : 0xff1e466c;
        int corner = active ? (int) 18.0f : (int) 18.0f;
        int strokeW = active ? 2 : 1;
        return createGradientDrawable(fill, stroke, corner, strokeW);
    }


}
