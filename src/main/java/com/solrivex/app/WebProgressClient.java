/*
 * Web chrome client for the activity's web view; progress updates reach it but change nothing on
 * screen.
 */
package com.solrivex.app;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebProgressClient extends WebChromeClient {
    final TofiAppActivity activity;

    WebProgressClient(TofiAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {
    }
}
