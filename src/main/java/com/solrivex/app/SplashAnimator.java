/*
 * Switches the splash from its two earlier layouts to the result layout and starts the entrance
 * and pulse animations. It runs after the updater has faded the earlier layouts out, so setting
 * them to GONE here removes them from layout once they are already invisible.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class SplashAnimator implements Runnable {
    final com.solrivex.app.SplashViewUpdater owner;
    private final android.widget.LinearLayout firstLayout;
    private final android.widget.LinearLayout secondLayout;
    private final android.widget.LinearLayout resultLayout;
    private final float density;
    private final android.widget.LinearLayout pulseLayout;

    SplashAnimator(com.solrivex.app.SplashViewUpdater owner, android.widget.LinearLayout firstLayout, android.widget.LinearLayout secondLayout, android.widget.LinearLayout resultLayout, float density, android.widget.LinearLayout pulseLayout) {
        this.owner = owner;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.resultLayout = resultLayout;
        this.density = density;
        this.pulseLayout = pulseLayout;
    }

    @Override
    public void run() {
        this.firstLayout.setVisibility(android.view.View.GONE);
        this.secondLayout.setVisibility(android.view.View.GONE);
        this.resultLayout.setVisibility(android.view.View.VISIBLE);
        this.resultLayout.setAlpha(0.0f);
        // Starts 24 dp below its place (72 px at density 3), then slides up while fading in over
        // 480 ms.
        this.resultLayout.setTranslationY(this.density * 24.0f);
        this.resultLayout.animate().alpha(1.0f).translationY(0.0f).setDuration(480).setInterpolator(new android.view.animation.DecelerateInterpolator()).start();
        // Animates two named float properties of the pulse layout from 1.0 to 1.06.
        android.animation.ObjectAnimator pulse = android.animation.ObjectAnimator.ofPropertyValuesHolder(this.pulseLayout, new android.animation.PropertyValuesHolder[]{android.animation.PropertyValuesHolder.ofFloat(StringDecoder.decode(""), new float[]{1.0f, 1.06f}), android.animation.PropertyValuesHolder.ofFloat(StringDecoder.decode(""), new float[]{1.0f, 1.06f})});
        pulse.setDuration(1200);
        // INFINITE with REVERSE makes each grow-and-shrink cycle last 2400 ms and keeps it
        // repeating until the animator is cancelled.
        pulse.setRepeatCount(android.animation.ValueAnimator.INFINITE);
        pulse.setRepeatMode(android.animation.ValueAnimator.REVERSE);
        pulse.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        pulse.start();
    }
}
