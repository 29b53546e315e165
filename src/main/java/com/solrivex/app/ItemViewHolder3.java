/*
 * Holds the views of one episode row built by EpisodeAdapter, so binding can set text, the poster
 * and listeners without looking views up.
 */
package com.solrivex.app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ItemViewHolder3 extends RecyclerView.ViewHolder {
    LinearLayout root;
    TextView detailView;
    ImageView poster;
    TextView actionButton;
    TextView subtitleView;
    TextView titleView;
    final EpisodeAdapter adapter;

    ItemViewHolder3(EpisodeAdapter adapter, LinearLayout root, ImageView poster, TextView titleView, TextView subtitleView, TextView detailView, TextView actionButton, float density, RecyclerView recyclerView) {
        super(root);
        this.adapter = adapter;
        this.root = root;
        this.poster = poster;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.actionButton = actionButton;
        // Installed once per holder rather than on each bind. The listener reads the holder's
        // current position when focus arrives, so it stays right after recycling.
        root.setOnFocusChangeListener(new FocusScaleListener7(this, density, recyclerView));
    }
}
