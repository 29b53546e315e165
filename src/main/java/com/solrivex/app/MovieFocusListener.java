/*
 * Enlarges a focused movie card by 3.5% over 110ms and raises its elevation from 4dp to 14dp. When
 * focus arrives, it also scrolls the list to the card's position.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class MovieFocusListener implements View.OnFocusChangeListener {
  final MovieViewHolder holder;

  private final RecyclerView recyclerView;

  private final float density;

  MovieFocusListener(MovieViewHolder holder, float density, RecyclerView recyclerView) {
    this.holder = holder;
    this.density = density;
    this.recyclerView = recyclerView;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    view.animate().scaleX(hasFocus ? 1.035F : 1.0F).scaleY(hasFocus ? 1.035F : 1.0F).setDuration(110L).start();
    view.setElevation(this.density * (hasFocus ? 14.0F : 4.0F));
    if (hasFocus) {
      int index = this.holder.getAdapterPosition();
      // The position is NO_POSITION while the holder is removed or not yet laid out. Scrolling is
      // skipped then, because that index is not a real row.
      if (index != RecyclerView.NO_POSITION)
        this.recyclerView.smoothScrollToPosition(index); 
    } 
  }
}
