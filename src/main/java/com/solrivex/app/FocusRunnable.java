/*
 * Moves focus to the row at a given adapter position once layout has run, and falls back to
 * another view when that row cannot be found.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class FocusRunnable implements Runnable {
    private final CategoryClickListener listener;
    private final RecyclerView recyclerView;
    private final int position;
    private final ImageView fallback;

    FocusRunnable(CategoryClickListener listener, RecyclerView recyclerView, int position, ImageView fallback) {
        this.listener = listener;
        this.recyclerView = recyclerView;
        this.position = position;
        this.fallback = fallback;
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // findViewByPosition returns null when the position is not currently laid out, so a
        // missing layout manager and an off-screen row both lead to the fallback.
        View target = manager == null ? null : manager.findViewByPosition(position);

        if (target != null) {
            target.requestFocus();
            return;
        }

        fallback.requestFocus();
    }
}
