/*
 * Toggles a shared play flag and animates the screen in response. It fades the activity's content
 * view out over 160 ms, handing the flag and label to the fade listener, and gives the clicked
 * view a quick press-down bounce.
 */
package com.solrivex.app;

import android.widget.TextView;

class BounceClickListener implements android.view.View.OnClickListener {
    final Privacy1Activity activity;

    BounceClickListener(Privacy1Activity activity, boolean[] shouldPlay, TextView fixText) {
        this.activity = activity;
        this.shouldPlay = shouldPlay;
        this.fixText = fixText;
    }

    private final boolean[] shouldPlay;
    private final TextView fixText;

    @Override
    public void onClick(android.view.View view) {
        // The flag is a one-element array, so the flip is seen by every other holder of the same
        // array.
        shouldPlay[0] = !shouldPlay[0];
        activity.contentView.animate().alpha(0f).setDuration(160).setListener(new WebViewFadeListener(this, shouldPlay, fixText)).start();
        // Shrinks to 92% over 90 ms, then ScaleRestoreRunnable grows the view back.
        view.animate().scaleX(0.92f).scaleY(0.92f).setDuration(90).withEndAction(new ScaleRestoreRunnable(this, view)).start();
    }
}
