/*
 * An LRU cache of bitmaps by string key, where both the limit and each entry's weight are counted
 * in kilobytes.
 */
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

    protected int sizeOf(String key, Bitmap bitmap) {

        return sizeOfBitmap(key, bitmap);

    }

    // Size in kilobytes, so the cache limit is measured in KB.

    protected int sizeOfBitmap(String key, Bitmap bitmap) {

        // Integer division rounds down, so a 1,500-byte bitmap weighs 1 and one under 1,024 bytes
        // weighs 0, as does a null bitmap.
        return bitmap == null ? 0 : bitmap.getByteCount() / 1024;

    }  

}
