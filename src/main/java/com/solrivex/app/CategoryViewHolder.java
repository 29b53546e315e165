/*
 * Keeps the views of one card made by CategoryAdapter.createCard, so bindCard can reach them
 * directly. On creation it attaches a FocusScaleListener4 that enlarges the card and scrolls to it
 * when focused.
 */
package com.solrivex.app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class CategoryViewHolder extends RecyclerView.ViewHolder {
    LinearLayout cardLayout;
    ImageView iconView;
    TextView letterView;
    TextView titleView;
    final CategoryAdapter owner;

    CategoryViewHolder(CategoryAdapter owner, LinearLayout cardLayout, ImageView iconView, TextView letterView, TextView titleView, float density, RecyclerView recyclerView) {
        super(cardLayout);
        this.owner = owner;
        this.cardLayout = cardLayout;
        this.iconView = iconView;
        this.letterView = letterView;
        this.titleView = titleView;
        cardLayout.setOnFocusChangeListener(new FocusScaleListener4(this, density, recyclerView));
    }
}
