/*
 * An LruCache of bitmaps whose size is counted in kilobytes, so maxSizeKb is compared against the
 * sum of the stored bitmaps' kilobyte sizes.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapMemoryCache extends LruCache {
    final SeriesDetailsActivity activity;

    BitmapMemoryCache(SeriesDetailsActivity activity, int maxSizeKb) {
        super(maxSizeKb);
        this.activity = activity;
    }

    protected int sizeInKb(String key, Bitmap bitmap) {
        // Integer division: a 100x100 ARGB_8888 bitmap has 40000 bytes and counts as 39 KB.
        return bitmap.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return sizeInKb((String) key, (Bitmap) value);
    }
}
