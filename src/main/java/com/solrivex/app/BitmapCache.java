package com.solrivex.app;

class BitmapCache extends android.util.LruCache<java.lang.String, android.graphics.Bitmap> {
    final com.solrivex.app.HomeActivity activity;

    BitmapCache(com.solrivex.app.HomeActivity homeActivity, int i) {
        super(i);
        this.activity = homeActivity;
    }

    protected int sizeInKb(java.lang.String str, android.graphics.Bitmap bitmap) {
        return bitmap.getByteCount() / 1024;
    }

    @Override
    protected int sizeOf(java.lang.String str, android.graphics.Bitmap bitmap) {
        return sizeInKb(str, bitmap);
    }
}
