/*
 * Runs on the handler's thread after ImageDownloader finishes. It applies the bitmap only if the
 * view's tag still equals the downloaded URL, then fades the image in over 130 ms.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.widget.ImageView;

class ImageApplier implements Runnable
{
    final ImageDownloader downloader;

    private final ImageView imageView;
    private final String url;
    private final Bitmap bitmap;

    ImageApplier(
            ImageDownloader downloader,
            ImageView imageView,
            String url,
            Bitmap bitmap
    )
    {
        this.downloader = downloader;
        this.imageView = imageView;
        this.url = url;
        this.bitmap = bitmap;
    }

    @Override
    public void run()
    {
        Object tag =
                imageView.getTag();

        // Skip if the view has been bound to another image meanwhile.
        if (tag == null ||
                !url.equals(tag.toString()))
        {
            return;
        }

        downloader.cardFactory.setBitmap(
                imageView,
                bitmap
        );

        // setBitmap has just set alpha to 1, so it is reset to 0 here so that the fade starts from
        // invisible.
        imageView.setAlpha(0.0f);

        imageView
                .animate()
                .alpha(1.0f)
                .setDuration(130)
                .start();
    }
}
