/*
 * A WebChromeClient that keeps a reference to the WebviewActivity it was created for.
 */
package com.solrivex.app;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient2 extends WebChromeClient {

    final WebviewActivity activity;

    ProgressChromeClient2(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, final int newProgress) {

    }
}
