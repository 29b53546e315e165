/*
 * Holds the FrameLayout that MovieAdapter builds for an ad slot; each bind replaces the AdView
 * inside it.
 */
package com.solrivex.app;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class AdViewHolder extends RecyclerView.ViewHolder {

    private final MovieAdapter adapter;
    public AdViewHolder(MovieAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
