/*
 * Per-frame listener that writes the animated fraction back into the shared currentFraction, so
 * the next ProgressAnimationRunnable starts where this frame left off. It sizes the fill in pixels
 * from the track width captured when the animation started.
 */
package com.solrivex.app;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.LinearLayout;

// updates the progress fill width on each animation tick.
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ProgressAnimationRunnable runner;
    private final float[] currentFraction;
    private final View fill;
    private final int trackWidth;

    ProgressUpdateListener(ProgressAnimationRunnable runner, float[] currentFraction, View fill, int trackWidth) {
        this.runner = runner;
        this.currentFraction = currentFraction;
        this.fill = fill;
        this.trackWidth = trackWidth;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        float floatValue = (Float) valueAnimator.getAnimatedValue();
        currentFraction[0] = floatValue;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) fill.getLayoutParams();
        layoutParams.width = (int) (((float) trackWidth) * floatValue);
        // Weight is zeroed so the LinearLayout uses the explicit pixel width instead of sharing
        // space by weight. For example, 0.45 on 400 px gives 180.
        layoutParams.weight = 0f;
        fill.setLayoutParams(layoutParams);
    }
}
