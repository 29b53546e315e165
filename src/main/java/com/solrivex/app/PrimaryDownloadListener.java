package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

// A download that a page starts goes to the app that handles its link.
class PrimaryDownloadListener implements DownloadListener {
    final WebviewActivity activity;

    PrimaryDownloadListener(WebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            activity.showToast(e.getMessage());
        }
    }
}
