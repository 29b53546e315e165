/*
 * Runs on the handler's thread after BitmapDownloadTask fetches a bitmap, and applies it to the
 * ImageView only if that view's tag still holds the same URL.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BitmapApplyTask implements Runnable {
    final BitmapDownloadTask task;

    private final ImageView view;
    private final String url;
    private final Bitmap bitmap;

    BitmapApplyTask(BitmapDownloadTask task, ImageView view, String url, Bitmap bitmap) {
        this.task = task;
        this.view = view;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Skip if the view has since been bound to another URL.
        Object tag = view.getTag();
        // ImageLoader.display resets the tag on every bind, so a recycled view keeps its newer
        // image; a null tag also skips the update.
        if (tag != null && url.equals(tag.toString())) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageBitmap(bitmap);
        }
    }
}
