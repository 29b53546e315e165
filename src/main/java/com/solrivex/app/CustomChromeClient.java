/*
 * Swaps the page's web content for the full-screen view that the page supplies, and swaps it back
 * afterwards. The shown view and its callback are stored in fields of the owning activity, and
 * these fields are the only state that the two methods share.
 */
package com.solrivex.app;

import android.view.View;
import android.webkit.WebChromeClient;

// Full-screen video of the page: shown in the video container over the web view, until hidden
// by the page or by back.
class CustomChromeClient extends WebChromeClient {
    final WebviewActivity activity;

    CustomChromeClient(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one full-screen view at a time: a second request is turned down by reporting it
        // hidden right away.
        if (activity.customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        activity.customView = view;
        activity.customViewCallback = callback;
        activity.videoContainer.addView(view);
        activity.videoContainer.setVisibility(View.VISIBLE);
        activity.container.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        // Nothing is shown, so there is nothing to undo; a repeated hide call does nothing.
        if (activity.customView == null) {
            return;
        }
        activity.videoContainer.removeView(activity.customView);
        activity.videoContainer.setVisibility(View.GONE);
        activity.container.setVisibility(View.VISIBLE);
        // Cleared before the page is told, so the next show request finds the slot free.
        activity.customView = null;
        activity.customViewCallback.onCustomViewHidden();
    }
}
