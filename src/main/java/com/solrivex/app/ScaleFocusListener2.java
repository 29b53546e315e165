/*
 * Gives a filter card focus feedback. On gaining focus, the card scales to 104% over 100 ms, rises
 * in elevation and smooth-scrolls the list to its position. Losing focus reverses the scale and
 * lowers the elevation.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ScaleFocusListener2 implements View.OnFocusChangeListener {
   final FilterItemAdapter adapter;
   private final float scale;
   private final FilterItemViewHolder holder;
   private final RecyclerView recyclerView;


   ScaleFocusListener2(FilterItemAdapter adapter, float scale, FilterItemViewHolder holder, RecyclerView recyclerView) {
      this.adapter = adapter;
      this.scale = scale;
      this.holder = holder;
      this.recyclerView = recyclerView;
   }

   public void onFocusChange(View v, boolean hasFocus) {
      v.animate().scaleX(hasFocus ? 1.04F : 1.0F).scaleY(hasFocus ? 1.04F : 1.0F).setDuration(100L).start();
      // Elevation is given in dp and multiplied by scale. For example, at scale 2.0 the card is 20
      // px high when focused and 4 px otherwise.
      v.setElevation((hasFocus ? 10.0F : 2.0F) * this.scale);
      if (hasFocus) {
         int position = this.holder.getAdapterPosition();
         if (position != RecyclerView.NO_POSITION) {
            this.recyclerView.smoothScrollToPosition(position);
         }
      }

   }
}
