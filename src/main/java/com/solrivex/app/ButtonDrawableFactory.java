/*
 * Builds rounded gradient button backgrounds that change with the view state. Corner radius and
 * stroke width are scaled by the screen density given to the constructor.
 */
package com.solrivex.app;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

class ButtonDrawableFactory {
    final SeriesDetailsActivity activity;
    private final float density;

    ButtonDrawableFactory(SeriesDetailsActivity activity, float density) {
        super();
        this.activity = activity;
        this.density = density;
    }

    /**
     * cornerRadius is in dp. For example, density 2.0 with cornerRadius 12 gives a 24px radius.
     * highlighted changes only the resting look, giving a brighter gradient and a lighter stroke.
     * Focused, hovered and pressed share one drawable.
     */
    Drawable createBackground(boolean highlighted, float cornerRadius) {
        StateListDrawable drawables = new StateListDrawable();
        GradientDrawable focusedBackground = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{0xFF174D86, 0xFF10305A});
        focusedBackground.setCornerRadius(this.density * cornerRadius);
        // The cast truncates. At density 1.5 the focused stroke is 3px and the resting stroke is
        // 1px.
        focusedBackground.setStroke((int) (2.0f * this.density), 0xFF8ED3FF);

        GradientDrawable normalBackground = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                highlighted ? new int[]{0xFF138EFF, 0xFF1268F1} : new int[]{0xFF10223A, 0xFF0B1930});
        normalBackground.setCornerRadius(this.density * cornerRadius);
        normalBackground.setStroke((int) (1.0f * this.density), highlighted ? 0xFF63C5FF : 0xFF294B70);

        // A StateListDrawable uses the first entry whose states match. The empty state set matches
        // every state, so it must stay last or it would hide the focused look.
        drawables.addState(new int[]{android.R.attr.state_focused}, focusedBackground);
        drawables.addState(new int[]{android.R.attr.state_hovered}, focusedBackground);
        drawables.addState(new int[]{android.R.attr.state_pressed}, focusedBackground);
        drawables.addState(new int[]{}, normalBackground);

        return drawables;
    }
}
