/*
 * Animates a fill view toward progress[0] percent of the track's width, starting from the fraction
 * in a shared array that ProgressUpdateListener updates on every frame. For example, progress 45
 * on a 400 px track from fraction 0.2 animates from 0.2 to 0.45 over 280 ms and ends at 180 px.
 */
package com.solrivex.app;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

// animates the progress bar's width ratio.
// skipped if the target ratio is lower than the previous (progress only moves forward).
class ProgressAnimationRunnable implements Runnable {
    final TofiAppActivity host;
    private final int[] progress;
    private final float[] currentFraction;
    private final LinearLayout track;
    private final View fill;

    ProgressAnimationRunnable(TofiAppActivity host, int[] progress, float[] currentFraction, LinearLayout track, View fill) {
        this.host = host;
        this.progress = progress;
        this.currentFraction = currentFraction;
        this.track = track;
        this.fill = fill;
    }

    @Override
    public void run() {
        float target = ((float) progress[0]) / 100.0f;
        // An equal target still starts an animation, though its range is empty.
        if (target < currentFraction[0]) {
            return;
        }
        int width = track.getWidth();
        // Width 0 means the track has no laid-out size yet, so the run is dropped and
        // currentFraction stays as it was.
        if (width <= 0) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(currentFraction[0], target);
        animator.setDuration(280L);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ProgressUpdateListener(this, currentFraction, fill, width));
        animator.start();
    }
}
