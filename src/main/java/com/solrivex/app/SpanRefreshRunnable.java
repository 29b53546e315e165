/*
 * Posted after the grid is attached, it recomputes the adapter's column count from the
 * RecyclerView's measured width and applies it only when it differs from the count the layout
 * manager already has.
 */
package com.solrivex.app;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class SpanRefreshRunnable implements Runnable {
    private final MovieAdapter adapter;
    private final GridLayoutManager layoutManager;
    private final RecyclerView recyclerView;

    SpanRefreshRunnable(MovieAdapter adapter, RecyclerView recyclerView, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
    }

    @Override
    public void run() {
        adapter.updateSpanCount(this.recyclerView);
        // A changed count moves every ad slot, so the lookup is replaced and the whole list
        // rebound; an unchanged count skips the full rebind.
        if (this.layoutManager.getSpanCount() != adapter.spanCount) {
            this.layoutManager.setSpanCount(adapter.spanCount);
            this.layoutManager.setSpanSizeLookup(adapter.getSpanSizeLookup());
            adapter.notifyDataSetChanged();
        }

    }
}
