/*
 * Keeps the card container and its title and count views built by ItemListAdapter, so binding can
 * update them directly. It attaches a FocusScaleListener2 to the container once, at creation,
 * using the density and RecyclerView; that listener stays in place across rebinds.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ItemListViewHolder extends RecyclerView.ViewHolder {
    final ItemListAdapter adapter;
    LinearLayout container;
    TextView titleView;
    TextView countView;

    ItemListViewHolder(ItemListAdapter adapter, LinearLayout container, TextView titleView, TextView countView, float density, RecyclerView recyclerView) {
        super(container);
        this.adapter = adapter;
        this.container = container;
        this.titleView = titleView;
        this.countView = countView;
        container.setOnFocusChangeListener(new FocusScaleListener2(this, density, recyclerView));
    }
}
