/*
 * Fetches an image over HTTP on an executor thread, decodes it, stores it in the shared LruCache
 * under its URL, and posts an IconDisplayTask to the handler so the view changes on that handler's
 * thread. Network and decode failures are swallowed, which leaves the placeholder icon showing.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;

import com.strings.codec.runtime.util.StringDecoder;

class IconDownloadTask implements Runnable {
    final RecentAppsRow owner;

    private final String url;

    private final String headerValue;

    private final boolean sendExtraHeader;

    private final LruCache bitmapCache;

    private final Handler handler;

    private final ImageView targetView;

    private final TextView targetLabel;

    IconDownloadTask(RecentAppsRow owner, String url, String headerValue, boolean sendExtraHeader, LruCache bitmapCache, Handler handler, ImageView targetView, TextView targetLabel) {
        this.owner = owner;
        this.url = url;
        this.headerValue = headerValue;
        this.sendExtraHeader = sendExtraHeader;
        this.bitmapCache = bitmapCache;
        this.handler = handler;
        this.targetView = targetView;
        this.targetLabel = targetLabel;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // A 7-second limit on both connecting and reading stops a stalled server from holding
            // an executor thread indefinitely.
            connection.setConnectTimeout(7000);
            connection.setReadTimeout(7000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty(StringDecoder.decode(""), headerValue);
            // The second request header is added only when sendExtraHeader is set.
            if (sendExtraHeader) {
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            // decodeStream returns null for data it cannot decode as an image, and then nothing is
            // cached or posted.
            if (bitmap != null) {
                // Caching before posting lets a later loadIcon for the same URL find the bitmap
                // and skip another download.
                bitmapCache.put(url, bitmap);
                handler.post(new IconDisplayTask(this, targetView, url, bitmap, targetLabel));
            }
        } catch (Exception ignored) {
        } finally {
            // connection is still null if URL parsing or openConnection threw, hence the check.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
