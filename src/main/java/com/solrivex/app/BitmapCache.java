/*
 * Keeps bitmaps by string key in an LRU cache whose capacity is counted in kilobytes, so the
 * constructor's limit is a KB budget.
 */
package com.solrivex.app;

class BitmapCache extends android.util.LruCache<java.lang.String, android.graphics.Bitmap> {
    final com.solrivex.app.HomeActivity activity;

    BitmapCache(com.solrivex.app.HomeActivity activity, int maxSizeKb) {
        super(maxSizeKb);
        this.activity = activity;
    }

    protected int sizeInKb(java.lang.String key, android.graphics.Bitmap bitmap) {
        // Integer division: a 4,000,000-byte bitmap counts as 3906 KB, and one under 1024 bytes
        // counts as 0.
        return bitmap.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(java.lang.String key, android.graphics.Bitmap bitmap) {
        return sizeInKb(key, bitmap);
    }
}
