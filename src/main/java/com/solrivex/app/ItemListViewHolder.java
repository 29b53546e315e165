package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ItemListViewHolder extends RecyclerView.ViewHolder {
    final ItemListAdapter adapter;
    LinearLayout container;
    TextView titleView;
    TextView countView;

    ItemListViewHolder(ItemListAdapter itemListAdapter, LinearLayout linearLayout, TextView textView, TextView textView2, float f, RecyclerView recyclerView) {
        super(linearLayout);
        this.adapter = itemListAdapter;
        this.container = linearLayout;
        this.titleView = textView;
        this.countView = textView2;
        linearLayout.setOnFocusChangeListener(new FocusScaleListener2(this, f, recyclerView));
    }
}
