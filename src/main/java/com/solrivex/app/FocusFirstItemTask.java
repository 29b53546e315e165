/*
 * Runnable posted by ListRefresher that focuses the grid's first item, or the fallback ImageView
 * when that item is not available.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class FocusFirstItemTask implements Runnable {
    private final ImageView fallbackView;
    private final RecyclerView recyclerView;
    final ListRefresher owner;

    FocusFirstItemTask(ListRefresher owner, RecyclerView recyclerView, ImageView fallbackView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.fallbackView = fallbackView;
    }

    /**
     * findViewByPosition returns null when position 0 is not laid out or has scrolled off. A
     * missing layout manager is treated the same way, so there is a focus target either way.
     */
    public void run() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        View firstItem = layoutManager == null ? null : layoutManager.findViewByPosition(0);
        if (firstItem != null) {
            firstItem.requestFocus();
        } else {
            this.fallbackView.requestFocus();
        }
    }
}
