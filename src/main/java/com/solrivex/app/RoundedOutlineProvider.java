/*
 * Clips a view to a rounded rectangle of its full size, with the radius given in dp and scaled by
 * density.
 */
package com.solrivex.app;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

class RoundedOutlineProvider extends ViewOutlineProvider {
    final Object owner;
    private final float radius;
    private final float density;

    RoundedOutlineProvider(Object owner, float radius, float density) {
        this.owner = owner;
        this.radius = radius;
        this.density = density;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // Radius 12 at density 2.0 gives 24 px corners; width and height are read on every call,
        // so the outline follows layout changes.
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius * density);
    }
}
