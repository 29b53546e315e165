/*
 * Hands each WebView download to the system DownloadManager and saves the file in the public
 * Downloads folder, with a notification that stays visible after completion. The page's cookies
 * and the user agent go with the request, so the server sees the same session as the WebView.
 * After queuing, a toast is shown and a fresh one-shot receiver is registered for a decoded
 * broadcast action.
 */
package com.solrivex.app;

import android.app.DownloadManager;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.strings.codec.runtime.util.StringDecoder;

class DownloadStarter implements DownloadListener {
    final TofiAppActivity activity;

    DownloadStarter(TofiAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The cookie string comes from the WebView's shared CookieManager for this exact URL and
        // is sent under a decoded header name.
        String cookies = CookieManager.getInstance().getCookie(url);
        request.addRequestHeader(StringDecoder.decode(""), cookies);
        request.addRequestHeader(StringDecoder.decode(""), userAgent);
        request.setDescription(StringDecoder.decode(""));
        // The guessed file name is computed twice with the same three inputs, so the notification
        // title and the saved file name match.
        request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimeType));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                URLUtil.guessFileName(url, contentDisposition, mimeType));
        DownloadManager manager = (DownloadManager) activity.getSystemService(StringDecoder.decode(""));
        manager.enqueue(request);
        activity.showToast(StringDecoder.decode(""));
        // Each download registers its own receiver, and each one removes itself after the first
        // matching broadcast it receives.
        DownloadCompleteReceiver3 receiver = new DownloadCompleteReceiver3(this);
        activity.registerReceiver(receiver,
                new IntentFilter(StringDecoder.decode("")));
    }
}
