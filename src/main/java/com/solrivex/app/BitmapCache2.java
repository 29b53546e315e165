/*
 * An LruCache of bitmaps keyed by string whose entries are weighed in kilobytes, so the limit
 * given to the constructor is also in kilobytes.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache2 extends LruCache<String, Bitmap> {
    final SeriesActivity activity;
    BitmapCache2(SeriesActivity activity, int maxSizeKb) {
        super(maxSizeKb);
        this.activity = activity;
    }

    @Override // android.util.LruCache
    protected int sizeOf(String key, Bitmap bitmap) {
        return bitmapSize(key, bitmap);
    }

    /**
     * Integer division truncates: a 1920×1080 ARGB_8888 bitmap of 8,294,400 bytes weighs 8100, and
     * one under 1024 bytes weighs 0.
     */
    protected int bitmapSize(String key, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
