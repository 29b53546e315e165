/*
 * RecyclerView holder that keeps references to one channel row's views so binding code can fill
 * them without repeated lookups. Construction also wires the row root's listeners: on focus the
 * card scales up, gains elevation and the list scrolls to it, and on touch it gives a short
 * press-down scale.
 */
package com.solrivex.app;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ChannelViewHolder extends RecyclerView.ViewHolder {

    final ResultAdapter owner;
    LinearLayout root;
    FrameLayout thumbnailFrame;
    ImageView thumbnail;
    TextView fallbackView;
    TextView titleView;
    TextView playOverlay;
    TextView typeView;
    TextView nameBadge;

    ChannelViewHolder(ResultAdapter owner, LinearLayout root, FrameLayout thumbnailFrame, ImageView thumbnail, TextView fallbackView, TextView titleView, TextView playOverlay, TextView typeView, TextView nameBadge, float density, RecyclerView recyclerView) {
        super(root);
        this.owner = owner;
        this.root = root;
        this.thumbnailFrame = thumbnailFrame;
        this.thumbnail = thumbnail;
        this.fallbackView = fallbackView;
        this.titleView = titleView;
        this.playOverlay = playOverlay;
        this.typeView = typeView;
        this.nameBadge = nameBadge;
        // density becomes FocusScaleListener's scale, which multiplies the elevation values; the
        // RecyclerView is passed so the listener can scroll to this row.
        root.setOnFocusChangeListener(new FocusScaleListener(this, density, recyclerView));
        this.root.setOnTouchListener(new TouchScaleListener(this));
    }

}
