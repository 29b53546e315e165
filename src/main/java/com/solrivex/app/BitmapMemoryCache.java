package com.solrivex.app;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapMemoryCache extends LruCache {
    final SeriesDetailsActivity activity;

    BitmapMemoryCache(SeriesDetailsActivity seriesDetailsActivity, int i) {
        super(i);
        this.activity = seriesDetailsActivity;
    }

    protected int sizeInKb(String str, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(Object key, Object value) {
        return sizeInKb((String) key, (Bitmap) value);
    }
}
