package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// Keeps the page's own host in the web view and hands links to other hosts to the system.
class HostWebViewClient extends WebViewClient {
    final WebviewActivity activity;
    private final String host;

    HostWebViewClient(WebviewActivity activity, String host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Uri uri = Uri.parse(url);
        if (host == null || host.equals(uri.getHost())) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (Exception e) {
            activity.showToast(e.getMessage());
        }
        return true;
    }
}
