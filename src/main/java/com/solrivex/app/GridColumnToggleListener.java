/*
 * Click listener that toggles a grid between two column counts, kept in a shared one-element
 * array, and installs a new GridLayoutManager each time.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

class GridColumnToggleListener implements View.OnClickListener {
   final SeriesActivity activity;
   private final int columns;
   private final int[] columnHolder;
   private final RecyclerView recyclerView;

   GridColumnToggleListener(SeriesActivity activity, int columns, int[] columnHolder, RecyclerView recyclerView) {
      this.activity = activity;
      this.columns = columns;
      this.columnHolder = columnHolder;
      this.recyclerView = recyclerView;
   }

   public void onClick(View view) {
      // This is one less than columns but at least 2. With columns 2 both values are 2, so
      // clicking changes nothing.
      int reducedColumns = Math.max(2, this.columns - 1);
      // Alternates the holder: with columns 4 it goes 4, 3, 4, and so on.
      this.columnHolder[0] = this.columnHolder[0] != this.columns ? this.columns : reducedColumns;
      this.recyclerView.setLayoutManager(new GridLayoutManager(this.activity, this.columnHolder[0]));
      this.recyclerView.scrollToPosition(0);
   }
}
