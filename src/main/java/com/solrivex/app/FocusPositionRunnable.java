/*
 * Moves focus to the list row at a given adapter position, or to a fallback image when that row
 * has no view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

class FocusPositionRunnable implements Runnable {
    final ScrollToSelectedClickListener owner;
    private final RecyclerView listView;
    private final int position;
    private final ImageView fallbackFocus;

    FocusPositionRunnable(ScrollToSelectedClickListener scrollToSelectedClickListener, RecyclerView recyclerView, int position, ImageView imageView) {
        owner = scrollToSelectedClickListener;
        listView = recyclerView;
        this.position = position;
        fallbackFocus = imageView;
    }

    @Override
    public void run() {
        // findViewByPosition returns null for a row that is not laid out, e.g. one the scroll has
        // not reached yet; a missing layout manager is handled the same way.
        View targetView = listView.getLayoutManager() == null ? null : listView.getLayoutManager().findViewByPosition(position);
        if (targetView != null) targetView.requestFocus();
        else fallbackFocus.requestFocus();
    }
}
