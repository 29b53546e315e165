/*
 * Chrome client attached to the WebView that handles page progress by ignoring it.
 */
package com.solrivex.app;

import android.webkit.WebChromeClient;

class PrivacyWebChromeClient extends WebChromeClient {
    final Privacy1Activity activity;

    PrivacyWebChromeClient(Privacy1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(android.webkit.WebView view, int progress) {
        // No-op
    }
}
