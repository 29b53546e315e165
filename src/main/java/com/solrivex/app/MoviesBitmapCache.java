/*
 * Bitmap cache keyed by string whose capacity is counted in kilobytes. Each entry weighs its byte
 * count divided by 1024, so maxSize must also be given in KB.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.util.LruCache;

class MoviesBitmapCache extends LruCache<String, Bitmap> {
    final MoviesActivity activity;

    MoviesBitmapCache(MoviesActivity activity, int maxSize) {
        super(maxSize);
        this.activity = activity;
    }

    protected int sizeOf(String s, Bitmap bitmap) {
        return sizeInKb(s, bitmap);
    }

    protected int sizeInKb(String s, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
