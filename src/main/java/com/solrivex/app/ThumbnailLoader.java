/*
 * Downloads one logo image on an executor thread and decodes it into a Bitmap. On success it
 * stores the bitmap in the shared cache under its URL and posts a BitmapSetter to the handler to
 * show it in the holder. Any failure ends the task quietly.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.LruCache;

import com.strings.codec.runtime.util.StringDecoder;

import java.net.HttpURLConnection;
import java.net.URL;

class ThumbnailLoader implements Runnable {
    final ResultAdapter adapter;
    private final String url;
    private final LruCache<String, Bitmap> cache;
    private final Handler handler;
    private final ChannelViewHolder holder;

    ThumbnailLoader(ResultAdapter adapter, String url, LruCache<String, Bitmap> cache, Handler handler, ChannelViewHolder holder) {
        this.adapter = adapter;
        this.url = url;
        this.cache = cache;
        this.handler = handler;
        this.holder = holder;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // The connect and read limits are 8000 ms each, so an unreachable host or a stalled
            // read ends the task rather than holding an executor thread.
            conn.setConnectTimeout(8000);
            conn.setReadTimeout(8000);
            conn.setInstanceFollowRedirects(true);
            conn.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            conn.connect();
            Bitmap bitmap = BitmapFactory.decodeStream(conn.getInputStream());
            // decodeStream returns null for data it cannot read as an image; in that case nothing
            // is cached or posted.
            if (bitmap != null) {
                cache.put(url, bitmap);
                // The view update goes through the handler instead of being made from this worker
                // thread.
                handler.post(new BitmapSetter(this, holder, url, bitmap));
            }
        } catch (Exception e) {
            // a failed download leaves the placeholder image in place
        } finally {
            if (conn != null) {
                try {
                    // The connection is released in finally, so this runs after success and after
                    // a failure alike.
                    conn.disconnect();
                } catch (Exception e2) {
                }
            }
        }
    }
}
