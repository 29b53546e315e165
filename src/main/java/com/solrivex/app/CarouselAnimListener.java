/*
 * Restyles carousel items on every animation frame, reading the animated value as the selected
 * child index. Each child's look depends on its distance from that index, so the highlight moves
 * as the animator steps through the integers.
 */
package com.solrivex.app;

class CarouselAnimListener implements android.animation.ValueAnimator.AnimatorUpdateListener {
    final com.solrivex.app.HomeActivity activity;
    private final android.widget.LinearLayout container;
    private final float density;

    CarouselAnimListener(com.solrivex.app.HomeActivity activity, android.widget.LinearLayout container, float density) {
        this.activity = activity;
        this.container = container;
        this.density = density;
    }

    @Override
    public void onAnimationUpdate(android.animation.ValueAnimator valueAnimator) {
        if (this.container != null) {
            // The animator must produce Integer values. A value beyond the child count makes no
            // child current.
            int selected = ((java.lang.Integer) valueAnimator.getAnimatedValue()).intValue();
            for (int i = 0; i < this.container.getChildCount(); i++) {
                android.view.View child = this.container.getChildAt(i);
                int distance = java.lang.Math.abs(i - selected);
                boolean isCurrent = i == selected;
                childStyle(child, isCurrent, distance);
            }
        }
    }

    private void childStyle(android.view.View child, boolean isCurrent, int distance) {
        // Three tiers. The selected child is opaque, scaled 1.52x, lifted 5 dp and raised 10 dp.
        // Children at distance 1 get 0.55 alpha and 1.16x scale. All others get 0.28 alpha, normal
        // size and 1 dp elevation. For example, with 2 selected, child 4 falls in the last tier.
        child.setAlpha(isCurrent ? 1.0f : distance == 1 ? 0.55f : 0.28f);
        child.setScaleX(isCurrent ? 1.52f : distance == 1 ? 1.16f : 1.0f);
        child.setScaleY(isCurrent ? 1.52f : distance == 1 ? 1.16f : 1.0f);
        child.setTranslationY(isCurrent ? this.density * -5.0f : 0.0f);
        child.setElevation(isCurrent ? this.density * 10.0f : this.density * 1.0f);
    }
}
