/*
 * Finishes the panel fade-out. It removes the panel from layout, restores its alpha from 0 back to
 * 1 and moves focus to the image view, so focus does not stay on the hidden panel.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideLayoutRunnable implements Runnable {
   final FilterItemClickListener outer;
   private final LinearLayout panel;
   private final ImageView imageView;


   HideLayoutRunnable(FilterItemClickListener outer, LinearLayout panel, ImageView imageView) {
      this.outer = outer;
      this.panel = panel;
      this.imageView = imageView;
   }

   public void run() {
      this.panel.setVisibility(View.GONE);
      this.panel.setAlpha(1.0F);
      this.imageView.requestFocus();
   }
}
