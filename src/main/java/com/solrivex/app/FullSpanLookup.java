/*
 * Gives every position exactly one span, so each row fills the one-column filter grid.
 */
package com.solrivex.app;

import androidx.recyclerview.widget.GridLayoutManager;

class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
   final FilterResetClickListener owner;

   FullSpanLookup(FilterResetClickListener owner) {
      this.owner = owner;
   }

   public int getSpanSize(int position) {
      return 1;
   }
}
