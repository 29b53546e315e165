/*
 * Caches the poster image, title text and card container of one movie_item row, so MovieAdapter
 * can restyle and fill them on each bind without looking them up again.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final MovieAdapter adapter;

    ImageView imageView;

    LinearLayout cardLayout;

    TextView titleView;

    public ItemViewHolder(MovieAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.imageView);
        titleView = itemView.findViewById(R.id.titleView);
        cardLayout = itemView.findViewById(R.id.llay);
    }
}
