/*
 * Runs on the handler's thread after a download finishes. It puts the downloaded bitmap into the
 * target image view, but only if that view has not since been reused for a different URL.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.widget.ImageView;

class BitmapApplier implements Runnable {
    final BitmapDownloader downloader;
    private final ImageView view;
    private final String url;
    private final Bitmap bitmap;

    BitmapApplier(BitmapDownloader downloader, ImageView view, String url, Bitmap bitmap) {
        this.downloader = downloader;
        this.view = view;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Only set the image if the view is still tagged with this URL
        Object tag = this.view.getTag();
        // The tag acts as the view's current request marker. A recycled view tagged with another
        // URL keeps its newer image rather than being overwritten by this late result.
        if (tag != null && this.url.equals(tag.toString())) {
            this.view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            this.view.setImageBitmap(this.bitmap);
        }
    }
}
