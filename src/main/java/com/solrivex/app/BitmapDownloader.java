/*
 * Downloads one image on a background thread and decodes it into a bitmap. It stores the bitmap in
 * the shared LruCache keyed by URL, then posts a BitmapApplier to the handler so the view is
 * updated on that handler's thread. Every exit path disconnects the connection. Exceptions are
 * swallowed, so nothing is cached or applied. Errors that are not Exceptions are rethrown after
 * disconnecting.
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

class BitmapDownloader implements Runnable {
    final ImageLoader3 loader;
    private final String url;
    private final String headerValue;
    private final boolean sendHeaders;
    private final LruCache cache;
    private final Handler handler;
    private final ImageView view;

    BitmapDownloader(ImageLoader3 loader, String url, String headerValue, boolean sendHeaders, LruCache cache, Handler handler, ImageView view) {
        this.loader = loader;
        this.url = url;
        this.headerValue = headerValue;
        this.sendHeaders = sendHeaders;
        this.cache = cache;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            // A URL whose connection is not an HttpURLConnection fails this cast and ends up in
            // the Exception branch.
            connection = (HttpURLConnection) new URL(this.url).openConnection();
            connection.setConnectTimeout(8000);
            connection.setReadTimeout(10000);
            connection.setInstanceFollowRedirects(true);
            // One request header always carries headerValue; a second, fixed header is added only
            // when sendHeaders is true.
            connection.setRequestProperty(StringDecoder.decode(""), this.headerValue);
            if (this.sendHeaders) {
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            // decodeStream returns null when the body is not a decodable image. That case returns
            // early without caching or posting anything.
            Bitmap bitmap = BitmapFactory.decodeStream(connection.getInputStream());
            if (bitmap == null) {
                if (connection != null) {
                    try {
                        connection.disconnect();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                }
                return;
            }
            // The bitmap is cached before posting, so a later request for the same URL can be
            // served from memory even if this view has moved on.
            this.cache.put(this.url, bitmap);
            // Apply the bitmap on the handler's thread
            this.handler.post(new BitmapApplier(this, this.view, this.url, bitmap));
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
            return;
        } catch (Throwable t) {
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
            throw t;
        }
    }
}
