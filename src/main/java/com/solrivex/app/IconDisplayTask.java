/*
 * Runs on the handler's thread after a download finishes. It puts the bitmap into the ImageView
 * only if the view's tag still equals the URL the download was for, so a view since tagged with
 * another value is left alone. On a match it clears the placeholder padding and hides the fallback
 * letter label.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class IconDisplayTask implements Runnable {
    final IconDownloadTask task;

    private final ImageView targetView;

    private final String expectedTag;

    private final Bitmap bitmap;

    private final TextView targetLabel;

    IconDisplayTask(IconDownloadTask task, ImageView targetView, String expectedTag, Bitmap bitmap, TextView targetLabel) {
        this.task = task;
        this.targetView = targetView;
        this.expectedTag = expectedTag;
        this.bitmap = bitmap;
        this.targetLabel = targetLabel;
    }

    @Override
    public void run() {
        Object tag = targetView.getTag();
        if (tag != null && expectedTag.equals(tag.toString())) {
            targetView.setPadding(0, 0, 0, 0);
            targetView.setImageBitmap(bitmap);
            targetView.setVisibility(View.VISIBLE);
            if (targetLabel != null) {
                targetLabel.setVisibility(View.GONE);
            }
        }
    }
}
