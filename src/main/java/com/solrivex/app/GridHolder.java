/*
 * Keeps a tile's row and label for rebinding, and attaches one GridFocusListener per holder at
 * construction, passing density and recyclerView through.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class GridHolder extends RecyclerView.ViewHolder
{
    final GridAdapter adapter;

    LinearLayout container;

    TextView label;

    GridHolder(final GridAdapter adapter, final LinearLayout container, final TextView label, final float density, final RecyclerView recyclerView)
    {
        super(container);
        this.adapter = adapter;
        this.container = container;
        this.label = label;
        this.container.setOnFocusChangeListener(new GridFocusListener(this, density, recyclerView));
    }
}
