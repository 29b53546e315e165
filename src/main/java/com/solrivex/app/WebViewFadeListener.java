/*
 * When an animation ends, loads one of two decoded payloads into the host activity's web view and
 * sets the label text, choosing by a shared flag, then fades the web view back to full opacity.
 */
package com.solrivex.app;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;
import com.strings.codec.runtime.util.StringDecoder;

/**
 * Swaps the web view content and the label once the fade-out has finished,
 * then fades the web view back in.
 */
class WebViewFadeListener extends AnimatorListenerAdapter {

    final BounceClickListener host;
    /**
     * Shared array whose index 0 is read only when the animation ends, so its value at that moment
     * picks the branch.
     */
    private final boolean[] flags;
    private final TextView textView;

    WebViewFadeListener(BounceClickListener host, boolean[] flags, TextView textView) {
        this.host = host;
        this.flags = flags;
        this.textView = textView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (flags[0]) {
            host.activity.webView.loadDataWithBaseURL(null,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), null);
            textView.setText(StringDecoder.decode(""));
        } else {
            host.activity.webView.loadDataWithBaseURL(null,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""), StringDecoder.decode(""), null);
            textView.setText(StringDecoder.decode(""));
        }

        // The view's animator keeps its last listener, so clearing it stops this 220 ms fade-in
        // from calling a listener again when it ends.
        host.activity.webView.animate().alpha(1f).setDuration(220L).setListener(null).start();
    }
}
