/*
 * Keeps bitmaps by string key and evicts the least recently used ones once their summed size
 * passes the limit.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache extends LruCache<String, Bitmap> {
    final ChannelsActivity activity;

    BitmapLruCache(ChannelsActivity activity, int maxSizeKb) {
        super(maxSizeKb);
        this.activity = activity;
    }

    // Entry size in kilobytes
    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Integer division rounds down, so a bitmap under 1024 bytes weighs 0 and does not count
        // toward the limit.
        return bitmap.getByteCount() / 1024;
    }
}
