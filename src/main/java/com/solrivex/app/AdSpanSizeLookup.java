/*
 * Tells a GridLayoutManager how many columns each adapter position takes: ad slots take the
 * adapter's whole span count and movie cards take one.
 */
package com.solrivex.app;

import androidx.recyclerview.widget.GridLayoutManager;

class AdSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final MovieAdapter adapter;

    AdSpanSizeLookup(MovieAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        if (adapter.isAdPosition(position)) return adapter.spanCount; // ads span the full row
        return 1;
    }
}
