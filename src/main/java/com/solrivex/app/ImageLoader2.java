/*
 * Binds a poster image to a view. It first shows a placeholder and records the trimmed URL as the
 * view tag. It then serves the bitmap straight from the LruCache when it is present, and otherwise
 * queues a BitmapDownloadTask2 on the executor. ImageApplyTask compares against the tag written
 * here, so the tag has to be set before any download is queued.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;

import com.strings.codec.runtime.util.StringDecoder;

class ImageLoader2 {

    final SeriesActivity activity;
    private final LruCache cache;
    private final ExecutorService executor;
    private final String referer;
    private final boolean sendHeaders;
    private final Handler handler;

    ImageLoader2(SeriesActivity activity, LruCache cache, ExecutorService executor, String referer, boolean sendHeaders, Handler handler) {
        this.activity = activity;
        this.cache = cache;
        this.executor = executor;
        this.referer = referer;
        this.sendHeaders = sendHeaders;
        this.handler = handler;
    }

    void loadImage(ImageView imageView, String url) {
        String imageUrl;
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setImageResource(R.drawable.tofix_poster_placeholder);
        // A null URL becomes an empty tag, which skips loading and leaves the placeholder showing.
        imageView.setTag(url == null ? "" : url.trim());
        imageUrl = imageView.getTag().toString();
        // Only URLs that begin with a decoded prefix are fetched; any other URL keeps the
        // placeholder.
        if (!imageUrl.equals("") && imageUrl.startsWith(StringDecoder.decode(""))) {
            Bitmap bitmap = (Bitmap) this.cache.get(imageUrl);
            if (bitmap != null) {
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageBitmap(bitmap);
                return;
            }
            // Requests in flight are not tracked, so the same URL asked for twice before the first
            // download completes starts two downloads.
            executor.execute(new BitmapDownloadTask2(this, imageUrl, referer, sendHeaders, cache, handler, imageView));
        }
    }
}
