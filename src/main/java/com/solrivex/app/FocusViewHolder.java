/*
 * Row holder for CategoryAdapter2: a linear layout with a text label. Focus changes on the layout
 * go to a scaling listener that is built from the screen density and the list.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class FocusViewHolder extends RecyclerView.ViewHolder
{
    final CategoryAdapter2 adapter;

    LinearLayout container;

    TextView label;

    FocusViewHolder(final CategoryAdapter2 adapter, final LinearLayout container, final TextView label, final float density, final RecyclerView recyclerView)
    {
        super(container);
        this.adapter = adapter;
        this.container = container;
        this.label = label;
        // Set once here, so a recycled row keeps its listener without rebinding.
        this.container.setOnFocusChangeListener(new FocusScaleListener9(this, density, recyclerView));
    }
}
