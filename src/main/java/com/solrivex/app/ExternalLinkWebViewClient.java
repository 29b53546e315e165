/*
 * Intercepts WebView navigations whose URL starts with any of three decoded prefixes and opens
 * them with an outside app through an intent. It lets every other URL load in the WebView.
 */
package com.solrivex.app;

import android.webkit.WebView;

import com.strings.codec.runtime.util.StringDecoder;

class ExternalLinkWebViewClient extends android.webkit.WebViewClient {
    final Privacy1Activity activity;

    ExternalLinkWebViewClient(Privacy1Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url != null && (url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode("")) || url.startsWith(StringDecoder.decode("")))) {
            try {
                // The intent action is decoded, and FLAG_ACTIVITY_NEW_TASK starts the target in
                // its own task.
                android.content.Intent intent = new android.content.Intent(StringDecoder.decode(""), android.net.Uri.parse(url));
                intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            } catch (Exception e) {
                // Ignore
            }
            // Returns true even when no app could be started, so a matching URL never loads inside
            // the WebView.
            return true;
        }
        // A null or non-matching URL returns false, which lets the WebView load it as usual.
        return false;
    }
}
