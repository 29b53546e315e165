/*
 * Fetches one image over HTTP on the executor's thread and decodes it. It stores the result in the
 * shared LruCache under its URL and posts a BitmapApplyTask to the handler. Any failure is
 * swallowed, leaving the view with whatever ImageLoader.display set, and the connection is
 * disconnected in every case.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import com.strings.codec.runtime.util.StringDecoder;

import java.net.HttpURLConnection;
import java.net.URL;

class BitmapDownloadTask implements Runnable {
    final ImageLoader loader;

    private final String url;
    private final String userAgent;
    private final boolean useRefererHeader;
    private final LruCache memoryCache;
    private final Handler handler;
    private final ImageView view;

    BitmapDownloadTask(ImageLoader loader, String url, String userAgent, boolean useRefererHeader, LruCache memoryCache, Handler handler, ImageView view) {
        this.loader = loader;
        this.url = url;
        this.userAgent = userAgent;
        this.useRefererHeader = useRefererHeader;
        this.memoryCache = memoryCache;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Connecting waits at most 8 seconds and reading at most 10, so a stalled host frees
            // the executor thread instead of holding it.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestProperty(StringDecoder.decode(""), userAgent);
            // The second header is added only when the loader was built with useRefererHeader
            // true, and its value is fixed rather than taken from the request.
            if (useRefererHeader) {
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            // decodeStream returns null for data it cannot decode; such a response is neither
            // cached nor shown.
            if (bitmap != null) {
                memoryCache.put(url, bitmap);
                handler.post(new BitmapApplyTask(this, view, url, bitmap));
            }
        } catch (Exception ignored) {
        } finally {
            try {
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception ignored) {
            }
        }
    }
}
