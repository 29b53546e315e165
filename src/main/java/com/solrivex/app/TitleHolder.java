/*
 * Keeps a row and its label for ChannelsAdapter, and attaches a RecyclerFocusListener to the row
 * once, at construction, with the given RecyclerView.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class TitleHolder extends RecyclerView.ViewHolder
{
    final ChannelsAdapter owner;

    LinearLayout container;

    TextView label;

    TitleHolder(ChannelsAdapter owner, final android.widget.LinearLayout container, final TextView label, final RecyclerView recyclerView)
    {
        super(container);
        this.owner = owner;
        this.container = container;
        this.label = label;
        this.container.setOnFocusChangeListener(new RecyclerFocusListener(this, recyclerView));
    }
}
