/*
 * Runs on the handler thread after a download finishes and places the bitmap in the view with
 * centre-crop scaling.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageApplyTask implements Runnable {

    final BitmapDownloadTask2 owner;
    private final ImageView view;
    private final String url;
    private final Bitmap bitmap;

    ImageApplyTask(BitmapDownloadTask2 owner, ImageView view, String url, Bitmap bitmap) {
        this.owner = owner;
        this.view = view;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        Object tag = view.getTag();
        // ImageLoader2 stores the requested URL as the view's tag. If the view has since been
        // bound to another URL, as a recycled list cell is, the tag differs and the late bitmap is
        // dropped.
        if (tag != null && url.equals(tag.toString())) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageBitmap(bitmap);
        }
    }
}
