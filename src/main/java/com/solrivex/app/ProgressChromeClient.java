/*
 * Gives a WebView a chrome client tied to its activity whose load-progress callback does nothing.
 */
package com.solrivex.app;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final PlayActivity activity;

    ProgressChromeClient(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView webView, int progress) {
    }
}
