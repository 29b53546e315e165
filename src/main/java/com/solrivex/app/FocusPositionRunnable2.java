/*
 * Delayed focus step for ScrollToSelectedClickListener2: after the list has been told to scroll,
 * it focuses the row at the stored position, or a fallback image when that row has no view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class FocusPositionRunnable2 implements Runnable {
    private final RecyclerView recyclerView;
    final ScrollToSelectedClickListener2 host;
    private final int position;
    private final ImageView fallbackView;
    FocusPositionRunnable2(ScrollToSelectedClickListener2 scrollToSelectedClickListener2, RecyclerView recyclerView, int position, ImageView imageView) {
        this.host = scrollToSelectedClickListener2;
        this.recyclerView = recyclerView;
        this.position = position;
        this.fallbackView = imageView;
    }

    @Override // java.lang.Runnable
    public void run() {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // findViewByPosition returns null when the row is not laid out yet or is off screen, and a
        // missing layout manager is handled the same way, so focus goes to the fallback.
        View targetView = layoutManager == null ? null : layoutManager.findViewByPosition(this.position);
        if (targetView != null) {
            targetView.requestFocus();
        } else {
            this.fallbackView.requestFocus();
        }
    }
}
