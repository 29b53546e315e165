/*
 * Click listener that smoothly scrolls the stored RecyclerView back to its first item, whichever
 * view was clicked.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScrollToTopClickListener2 implements View.OnClickListener {
   final SeriesActivity activity;
   private final RecyclerView recyclerView;

   ScrollToTopClickListener2(SeriesActivity activity, RecyclerView recyclerView) {
      this.activity = activity;
      this.recyclerView = recyclerView;
   }

   public void onClick(View view) {
      this.recyclerView.smoothScrollToPosition(0);
   }
}
