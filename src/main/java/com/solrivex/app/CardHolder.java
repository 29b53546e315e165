/*
 * Holds the views of one card built by CardAdapter.createCardHolder, so bindCardHolder can update
 * them directly. It also installs the card's focus listener once per holder.
 */
package com.solrivex.app;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class CardHolder extends RecyclerView.ViewHolder {

    final CardAdapter owner;

    LinearLayout container;

    FrameLayout imageFrame;

    ImageView image;

    TextView badge;

    TextView titleView;

    TextView arrowView;

    CardHolder(final CardAdapter owner, final LinearLayout container, final FrameLayout imageFrame, final ImageView image, final TextView badge, final TextView titleView, final TextView arrowView, final float density, final RecyclerView recyclerView) {

        // The root card layout becomes this holder's itemView.
        super(container);
        this.owner = owner;
        this.container = container;
        this.imageFrame = imageFrame;
        this.image = image;
        this.badge = badge;
        this.titleView = titleView;
        this.arrowView = arrowView;
        // Attached in the constructor, not on bind, so each recycled holder keeps exactly one
        // focus listener. density and recyclerView go only to that listener and are not stored
        // here.
        this.container.setOnFocusChangeListener(new CardFocusListener2(this, density, recyclerView));
    }
}
