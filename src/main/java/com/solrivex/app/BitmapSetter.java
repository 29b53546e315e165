/*
 * Runnable that puts a loaded bitmap into a channel row's thumbnail, but only if the row still
 * carries the tag the load was started for; it then hides the row's fallback view.
 */
package com.solrivex.app;

import android.graphics.Bitmap;
import android.view.View;

class BitmapSetter implements Runnable {

    final ThumbnailLoader owner;
    private final ChannelViewHolder holder;
    private final String expectedTag;
    private final Bitmap bitmap;

    BitmapSetter(ThumbnailLoader owner, ChannelViewHolder holder, String expectedTag, Bitmap bitmap) {
        this.owner = owner;
        this.holder = holder;
        this.expectedTag = expectedTag;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // Rows are recycled, so a late bitmap must not land on a row that now shows another
        // channel; a null tag or a different tag drops the result.
        Object tag = holder.thumbnail.getTag();
        if (tag == null || !expectedTag.equals(tag.toString())) {
            return;
        }
        holder.thumbnail.setImageBitmap(bitmap);
        holder.fallbackView.setVisibility(View.GONE);
    }

}
