package com.solrivex.app;

import android.webkit.WebViewClient;

// Opens every link inside the screen's web views rather than in a browser.
class PrimaryWebViewClient extends WebViewClient {
    final WebviewActivity activity;

    PrimaryWebViewClient(WebviewActivity activity) {
        this.activity = activity;
    }
}
