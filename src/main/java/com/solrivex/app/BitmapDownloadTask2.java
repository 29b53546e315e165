/*
 * Runs on a worker thread to fetch an image over HTTP and decode it into a Bitmap. It stores the
 * bitmap in the shared LruCache keyed by URL. It then posts an ImageApplyTask to the handler, so
 * the view is updated on that handler's thread. A failure of any kind ends silently once the
 * connection is closed, which leaves whatever placeholder the loader set.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import java.net.HttpURLConnection;
import java.net.URL;

import com.strings.codec.runtime.util.StringDecoder;

class BitmapDownloadTask2 implements Runnable {

    final ImageLoader2 owner;
    private final String url;
    private final String headerValue;
    private final boolean sendExtraHeader;
    private final LruCache cache;
    private final Handler handler;
    private final ImageView view;

    BitmapDownloadTask2(ImageLoader2 owner, String url, String headerValue, boolean sendExtraHeader, LruCache cache, Handler handler, ImageView view) {
        this.owner = owner;
        this.url = url;
        this.headerValue = headerValue;
        this.sendExtraHeader = sendExtraHeader;
        this.cache = cache;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        Bitmap bitmap;

        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Limits of 8 seconds to connect and 10 seconds per read bound how long a slow host
            // can hold a pool thread.
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            // headerValue is always sent under a decoded header name. The second, fixed header is
            // added only when sendExtraHeader is true.
            connection.setRequestProperty(StringDecoder.decode(""), headerValue);
            if (sendExtraHeader) {
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            // decodeStream returns null when the data is not a decodable image. Nothing is cached
            // or posted then, so the same URL is fetched again on its next load.
            if (bitmap != null) {
                // LruCache methods are synchronized, so writing the cache from this worker thread
                // is allowed while the UI thread reads it.
                cache.put(url, bitmap);
                // Posting the update instead of touching the view here keeps every ImageView
                // change off the worker thread.
                handler.post(new ImageApplyTask(this, view, url, bitmap));
            }
        } catch (Exception ignored) {
        } finally {
            // connection is still null only when parsing the URL or opening the connection threw.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
