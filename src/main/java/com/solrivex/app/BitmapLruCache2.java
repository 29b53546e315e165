package com.solrivex.app;

import android.graphics.Bitmap;
import android.util.LruCache;

class BitmapLruCache2 extends LruCache<String, Bitmap> {

    final HomeActivity home;

    BitmapLruCache2(HomeActivity home, int sizeInKB) {

        super(sizeInKB);

        this.home = home;

    }

    @Override

    protected int sizeOf(String k, Bitmap v) {

        return sizeOfBitmap(k, v);

    }

    // Size in kilobytes, so the cache limit is measured in KB.

    protected int sizeOfBitmap(String k, Bitmap v) {

        return v == null ? 0 : v.getByteCount() / 1024;

    }  

}
