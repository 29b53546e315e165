/*
 * Binds an image URL to an ImageView. It shows a placeholder at once and serves a bitmap from the
 * shared LruCache when one is present. Otherwise it hands a BitmapDownloadTask to the executor,
 * which later posts the result back through the handler.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.concurrent.ExecutorService;

class ImageLoader {
    final MoviesActivity activity;

    private final LruCache memoryCache;
    private final ExecutorService executor;
    private final String userAgent;
    private final boolean useRefererHeader;
    private final Handler handler;

    ImageLoader(MoviesActivity activity, LruCache memoryCache, ExecutorService executor, String userAgent, boolean useRefererHeader, Handler handler) {
        this.activity = activity;
        this.memoryCache = memoryCache;
        this.executor = executor;
        this.userAgent = userAgent;
        this.useRefererHeader = useRefererHeader;
        this.handler = handler;
    }

    void display(ImageView imageView, String imageUrl) {
        // The placeholder is set before any check, so an invalid or uncached URL still clears an
        // old image from a recycled view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.ic_category_video);
        String normalized = imageUrl == null ? "" : imageUrl.trim();
        // The tag lets the async download check the view still wants this URL.
        imageView.setTag(normalized);
        // A null, blank or wrongly prefixed URL stops here with only the placeholder shown.
        if (normalized.equals("") || !normalized.startsWith(StringDecoder.decode(""))) {
            return;
        }

        // A cache hit is shown at once with CENTER_CROP, the same way BitmapApplyTask shows a
        // downloaded one.
        Bitmap cached = (Bitmap) memoryCache.get(normalized);
        if (cached != null) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageBitmap(cached);
            return;
        }
        executor.execute(new BitmapDownloadTask(this, normalized, userAgent, useRefererHeader, memoryCache, handler, imageView));
    }
}
