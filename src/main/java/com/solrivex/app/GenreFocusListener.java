/*
 * While a genre chip has focus, it is scaled to 105% over 100 ms, and it returns to normal size
 * when focus leaves. On gaining focus, the chip also smooth-scrolls the genre list to its adapter
 * position.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class GenreFocusListener implements View.OnFocusChangeListener {
   final GenreViewHolder holder;
   private final RecyclerView recyclerView;


   GenreFocusListener(GenreViewHolder holder, RecyclerView recyclerView) {
      this.holder = holder;
      this.recyclerView = recyclerView;
   }

   public void onFocusChange(View v, boolean hasFocus) {
      v.animate().scaleX(hasFocus ? 1.05F : 1.0F).scaleY(hasFocus ? 1.05F : 1.0F).setDuration(100L).start();
      if (hasFocus) {
         int position = this.holder.getAdapterPosition();
         // NO_POSITION is reported while the holder is unbound or has a pending update, and in
         // that case no scroll is attempted.
         if (position != RecyclerView.NO_POSITION) {
            this.recyclerView.smoothScrollToPosition(position);
         }
      }

   }
}
