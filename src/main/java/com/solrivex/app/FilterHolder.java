/*
 * Keeps a chip's row and label for rebinding and installs one FilterFocusListener per holder,
 * which scrolls chipList.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class FilterHolder extends RecyclerView.ViewHolder {
    final FilterAdapter adapter;

    LinearLayout container;

    TextView label;

    FilterHolder(final FilterAdapter adapter, final LinearLayout container, final TextView label, final RecyclerView chipList) {
        super(container);
        this.adapter = adapter;
        this.container = container;
        this.label = label;
        container.setOnFocusChangeListener(new FilterFocusListener(this, chipList));

    }
}
