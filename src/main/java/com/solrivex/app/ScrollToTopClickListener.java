/*
 * Smooth-scrolls the given list back to position 0 when clicked, animating through the rows in
 * between instead of jumping.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

//Scroll to top.
class ScrollToTopClickListener implements View.OnClickListener
{
    final MoviesActivity activity;
    private final RecyclerView recyclerView;

    ScrollToTopClickListener(MoviesActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    public void onClick(View v) {
        this.recyclerView.smoothScrollToPosition(0);
    }
}
