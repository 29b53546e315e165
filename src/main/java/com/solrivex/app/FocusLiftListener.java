/*
 * Focus listener for a card-like layout. On focus gain it scales the layout up by 4% and lifts it
 * 5 dp. On focus loss it returns to rest, except that the layout equal to favorite keeps a 3 dp
 * lift and 8 dp of elevation.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;

class FocusLiftListener implements View.OnFocusChangeListener {
    final HomeActivity activity;
    private final LinearLayout layout;
    private final LinearLayout favorite;
    private final float density;

    FocusLiftListener(HomeActivity activity, LinearLayout layout, LinearLayout favorite, float density) {
        this.activity = activity;
        this.layout = layout;
        this.favorite = favorite;
        this.density = density;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
    // This is a reference comparison, so only the exact favorite instance keeps its raised resting
    // state.
    boolean fav = layout == favorite;
    // The stored layout is animated, not v, so if the listener sits on a child view the whole
    // layout still moves.
    layout.animate()
            .scaleX(hasFocus ? 1.040f : 1)
            .scaleY(hasFocus ? 1.040f : 1)
            .translationY(hasFocus ? -5 * density : (fav ? -3 * density : 0))
            .setDuration(110)
            .start();
    // At density 2 the elevation is 22 px when focused, 16 px for the favorite at rest and 0 for
    // any other layout at rest.
    layout.setElevation(hasFocus ? 11 * density : (fav ? 8 * density : 0));
}
}
