/*
 * Waits for the WebView to report full page progress, then posts the shared overlay-hide runnable
 * after a 200 ms delay.
 */
package com.solrivex.app;

class ProgressDelayedWebChromeClient extends android.webkit.WebChromeClient {
    final Privacy1Activity activity;

    ProgressDelayedWebChromeClient(Privacy1Activity activity, Runnable[] overlayHideRunnable) {
        this.activity = activity;
        this.overlayHideRunnable = overlayHideRunnable;
    }

    private final Runnable[] overlayHideRunnable;

    @Override
    public void onProgressChanged(android.webkit.WebView view, int progress) {
        // The runnable is read from the array at call time, so it can be assigned after this
        // client is created; reaching 100 again posts it again.
        if (progress >= 100) view.postDelayed(overlayHideRunnable[0], 200);
    }
}
