package com.solrivex.app;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapCache2 extends LruCache<String, Bitmap> {
    final SeriesActivity activity;
    BitmapCache2(SeriesActivity seriesActivity, int i) {
        super(i);
        this.activity = seriesActivity;
    }

    @Override // android.util.LruCache
    protected int sizeOf(String str, Bitmap bitmap) {
        return bitmapSize(str, bitmap);
    }

    protected int bitmapSize(String str, Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }
}
