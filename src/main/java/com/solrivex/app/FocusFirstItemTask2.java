/*
 * Delayed focus step for the list: focuses the view at position 0 when the layout manager has it
 * attached, otherwise the fallback image view. ListRefresher2 posts it 180 ms after scrolling to
 * position 0, giving that row time to lay out.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class FocusFirstItemTask2 implements Runnable {
    final ListRefresher2 owner;
    private final RecyclerView recyclerView;
    private final ImageView fallbackView;

    FocusFirstItemTask2(ListRefresher2 owner, RecyclerView recyclerView, ImageView fallbackView) {
        this.owner = owner;
        this.recyclerView = recyclerView;
        this.fallbackView = fallbackView;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View v = layoutManager == null
                ? null
                : layoutManager.findViewByPosition(0);
        if (v != null) v.requestFocus();
        else fallbackView.requestFocus();
    }
}
