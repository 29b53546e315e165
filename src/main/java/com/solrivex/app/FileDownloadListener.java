/*
 * Turns a download started in a WebView into a DownloadManager request. It copies the page's
 * cookies and the user agent into request headers, takes the file name from the URL, content
 * disposition and MIME type, and saves the file under the public Downloads directory. After the
 * request is queued it shows a decoded message and registers a DownloadCompleteReceiver, which
 * reacts once and unregisters itself.
 */
package com.solrivex.app;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.strings.codec.runtime.util.StringDecoder;

class FileDownloadListener implements DownloadListener {
        final PlayActivity activity;

        FileDownloadListener(PlayActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            // Cookies come from the shared CookieManager for the same URL, so the download request
            // carries them; the value is null when none are stored.
            String cookies = CookieManager.getInstance().getCookie(url);

            request.addRequestHeader(StringDecoder.decode(""), cookies);
            request.addRequestHeader(StringDecoder.decode(""), userAgent);
            request.setDescription(StringDecoder.decode(""));
            request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file name is guessed again with the same three arguments, so the notification
            // title and the saved name match.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));

            DownloadManager dm = (DownloadManager) activity.getSystemService(StringDecoder.decode(""));
            dm.enqueue(request);

            activity.showMessage(StringDecoder.decode(""));

            // Register a BroadcastReceiver to handle download completion
            BroadcastReceiver onComplete = new DownloadCompleteReceiver(this);
            // A new receiver is registered for every download, and each one unregisters only
            // itself after its first broadcast.
            activity.registerReceiver(onComplete, new IntentFilter(StringDecoder.decode("")));
        }
    }
