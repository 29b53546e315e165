/*
 * Shows episode posters in ImageViews. Each call first shows a placeholder with center-inside
 * scaling. A cached bitmap for the URL is shown at once with center-crop. On a cache miss, a
 * BitmapDownloader is queued on the executor with the cache, the main-thread handler and the
 * header settings.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.concurrent.ExecutorService;

class ImageLoader3 {
    private final ExecutorService executor;
    private final String headerValue;
    private final boolean sendHeaders;
    final SeriesDetailsActivity activity;
    private final LruCache cache;
    private final Handler handler;

    ImageLoader3(SeriesDetailsActivity activity, LruCache cache, ExecutorService executor, String headerValue, boolean sendHeaders, Handler handler) {
        super();
        this.activity = activity;
        this.cache = cache;
        this.executor = executor;
        this.headerValue = headerValue;
        this.sendHeaders = sendHeaders;
        this.handler = handler;
    }

    void load(ImageView view, String imageUrl) {
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        view.setImageResource(2131231069);
        // A null URL is treated as empty, and an empty or blank one ends with only the placeholder
        // shown.
        String url = imageUrl == null ? "" : imageUrl.trim();
        // The tag lets the background task check the view still wants this image
        view.setTag(url);

        // Only URLs that start with the expected prefix are looked up or fetched. Any other value
        // leaves the placeholder in place.
        if (!url.equals("") && url.startsWith(StringDecoder.decode(""))) {
            // The cache is keyed by the trimmed URL, the same string stored in the view tag.
            Bitmap bitmap = (Bitmap) this.cache.get(url);
            if (bitmap != null) {
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setImageBitmap(bitmap);
                return;
            }

            this.executor.execute(new BitmapDownloader(this, url, this.headerValue, this.sendHeaders, this.cache, this.handler, view));
        }
    }
}
