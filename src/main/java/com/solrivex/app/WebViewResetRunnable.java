/*
 * Points the host WebView at a decoded URL and hides it, then clears pageVisible in the shared
 * array so other holders see the page as not shown.
 */
package com.solrivex.app;

import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

// stops the WebView, loads a fallback URL and hides it.
class WebViewResetRunnable implements Runnable {
    final TofiAppActivity host;
    private final boolean[] pageVisible;

    WebViewResetRunnable(TofiAppActivity host, boolean[] pageVisible) {
        this.host = host;
        this.pageVisible = pageVisible;
    }

    @Override
    public void run() {
        try {
            host.webView.stopLoading();
        } catch (Exception ignored) {
        }
        try {
            host.webView.loadUrl(StringDecoder.decode(""));
        } catch (Exception ignored) {
        }
        // Hiding always happens, because stopLoading and loadUrl each sit in their own try. Both
        // visibility and alpha are cleared here.
        host.webView.setVisibility(View.INVISIBLE);
        host.webView.setAlpha(0f);
        pageVisible[0] = false;
    }
}
