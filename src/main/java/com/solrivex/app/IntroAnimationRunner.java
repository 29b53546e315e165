/*
 * Resets an intro screen to its starting state and plays its entrance animations when posted as a
 * Runnable. The single-element arrays are shared with the code that built this runner, so clearing
 * them here resets flags, an offset and a delay that other code reads. The right panel slides up
 * and fades in while title, footer and subtitle fade in staggered at 150, 210 and 260 ms. Last,
 * the first title and footer animators are started if they are idle.
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class IntroAnimationRunner implements Runnable {
    final TofiAppActivity activity;
    /**
     * Single-element arrays act as mutable holders shared with the creator; only index 0 is read
     * or written.
     */
    private final boolean[] visibleFlags;
    private final boolean[] finishedFlags;
    private final float[] offsets;
    private final int[] delays;
    private final LinearLayout leftPanel;
    private final LinearLayout rightPanel;
    private final LinearLayout middlePanel;
    private final LinearLayout bottomPanel;
    private final TextView titleView;
    private final TextView subtitleView;
    private final View spacer;
    /**
     * Screen density, used to turn the 16 dp slide distance into pixels.
     */
    private final float density;
    private final LinearLayout footer;
    private final ObjectAnimator[] titleAnimators;
    private final ObjectAnimator[] footerAnimators;

    IntroAnimationRunner(TofiAppActivity activity, boolean[] visibleFlags, boolean[] finishedFlags, float[] offsets,
                         int[] delays, LinearLayout leftPanel, LinearLayout rightPanel, LinearLayout middlePanel,
                         LinearLayout bottomPanel, TextView titleView, TextView subtitleView, View spacer,
                         float density, LinearLayout footer, ObjectAnimator[] titleAnimators,
                         ObjectAnimator[] footerAnimators) {
        this.activity = activity;
        this.visibleFlags = visibleFlags;
        this.finishedFlags = finishedFlags;
        this.offsets = offsets;
        this.delays = delays;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.middlePanel = middlePanel;
        this.bottomPanel = bottomPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.spacer = spacer;
        this.density = density;
        this.footer = footer;
        this.titleAnimators = titleAnimators;
        this.footerAnimators = footerAnimators;
    }

    @Override
    public void run() {
        this.visibleFlags[0] = false;
        this.finishedFlags[0] = false;
        this.offsets[0] = 0.0F;
        this.delays[0] = 0;
        // Besides being made invisible, the web view gets alpha 0 and 99% scale, so showing it
        // again also needs these properties restored.
        this.activity.webView.setVisibility(View.INVISIBLE);
        this.activity.webView.setAlpha(0.0F);
        this.activity.webView.setScaleX(0.99F);
        this.activity.webView.setScaleY(0.99F);
        this.leftPanel.setVisibility(View.VISIBLE);
        this.leftPanel.setAlpha(1.0F);
        this.leftPanel.setScaleX(1.0F);
        this.leftPanel.setScaleY(1.0F);
        this.rightPanel.setVisibility(View.VISIBLE);
        this.middlePanel.setVisibility(View.VISIBLE);
        this.bottomPanel.setVisibility(View.GONE);
        this.titleView.setText(StringDecoder.decode(""));
        this.subtitleView.setText(StringDecoder.decode(""));
        // The cast requires the spacer's parent to be a LinearLayout; zero width and zero weight
        // collapse the spacer so it takes no room.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.spacer.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.weight = 0.0F;
        this.spacer.setLayoutParams(layoutParams);
        this.rightPanel.setAlpha(0.0F);
        // Example: at density 2.0 the panel starts 32 px below its place and rises to 0 over 520
        // ms, slowing as it arrives.
        this.rightPanel.setTranslationY(16.0F * this.density);
        this.rightPanel.animate().alpha(1.0F).translationY(0.0F).setDuration(520L)
                .setInterpolator(new DecelerateInterpolator()).start();
        this.titleView.setAlpha(0.0F);
        this.titleView.animate().alpha(1.0F).setStartDelay(150L).setDuration(430L).start();
        this.footer.setAlpha(0.0F);
        this.footer.animate().alpha(1.0F).setStartDelay(210L).setDuration(430L).start();
        this.subtitleView.setAlpha(0.0F);
        this.subtitleView.animate().alpha(1.0F).setStartDelay(260L).setDuration(430L).start();

        // Each start is guarded separately, so an exception from the title animator does not stop
        // the footer animator; isRunning avoids restarting one already in progress.
        try {
            if (!this.titleAnimators[0].isRunning()) {
                this.titleAnimators[0].start();
            }
        } catch (Exception ignored) {
        }

        try {
            if (!this.footerAnimators[0].isRunning()) {
                this.footerAnimators[0].start();
            }
        } catch (Exception ignored) {
        }

    }
}
