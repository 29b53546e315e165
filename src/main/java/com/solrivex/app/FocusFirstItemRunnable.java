/*
 * After a delay, moves focus into the opened filter panel: the view at adapter position 1, or the
 * fallback image view when that position has no laid-out view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

class FocusFirstItemRunnable implements Runnable {
   final FilterResetClickListener owner;
   private final GridLayoutManager layoutManager;
   private final ImageView fallbackView;


   FocusFirstItemRunnable(FilterResetClickListener owner, GridLayoutManager layoutManager, ImageView fallbackView) {
      this.owner = owner;
      this.layoutManager = layoutManager;
      this.fallbackView = fallbackView;
   }

   public void run() {
      // findViewByPosition returns null when position 1 is not laid out, for example when the list
      // has fewer than two items.
      View firstChild = this.layoutManager.findViewByPosition(1);
      if (firstChild != null) {
         firstChild.requestFocus();
      } else {
         this.fallbackView.requestFocus();
      }
   }
}
