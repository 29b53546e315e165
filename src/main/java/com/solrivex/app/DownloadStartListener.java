/*
 * Hands WebView download requests to the system DownloadManager. For each download it copies the
 * page's cookies and the user agent into decoded request headers, names the file from the URL,
 * content disposition and MIME type, and saves it in the public Downloads folder with a completion
 * notification. It then queues the request, shows a toast, and registers a fresh receiver that
 * shows another toast and unregisters itself when a broadcast with a decoded action arrives.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class DownloadStartListener implements android.webkit.DownloadListener {
    final Privacy1Activity activity;

    DownloadStartListener(Privacy1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(android.net.Uri.parse(url));
        // Reusing the WebView's cookies lets the download manager fetch files that need the same
        // session as the page.
        String cookies = android.webkit.CookieManager.getInstance().getCookie(url);
        request.addRequestHeader(StringDecoder.decode(""), cookies);
        request.addRequestHeader(StringDecoder.decode(""), userAgent);
        request.setDescription(StringDecoder.decode(""));
        // The title and the destination both call guessFileName with the same inputs, so the
        // notification shows the name of the saved file.
        request.setTitle(android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(android.os.Environment.DIRECTORY_DOWNLOADS, android.webkit.URLUtil.guessFileName(url, contentDisposition, mimeType));
        
        // The service name is decoded at run time, and the result is cast to DownloadManager.
        android.app.DownloadManager downloadManager = (android.app.DownloadManager) activity.getSystemService(StringDecoder.decode(""));
        downloadManager.enqueue(request);
        
        activity.showToast(StringDecoder.decode(""));
        
        // A new receiver is registered on each download, so several downloads in flight each have
        // their own one-shot receiver.
        android.content.BroadcastReceiver downloadReceiver = new DownloadCompleteReceiver2(this);
        activity.registerReceiver(downloadReceiver, new android.content.IntentFilter(StringDecoder.decode("")));
    }
}
