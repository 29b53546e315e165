/*
 * Holds the padded FrameLayout that AppGridAdapter empties and refills with a card on each bind,
 * plus a reference to that adapter.
 */
package com.solrivex.app;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

class AppViewHolder extends RecyclerView.ViewHolder {
    final AppGridAdapter adapter;

    FrameLayout container;

    AppViewHolder(AppGridAdapter adapter, FrameLayout container) {
        super(container);
        this.adapter = adapter;
        this.container = container;
    }
}
