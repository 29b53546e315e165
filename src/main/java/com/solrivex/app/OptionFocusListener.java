/*
 * Gives option cards in the menu a 4% scale on focus and elevation scaled from elevationBase. A
 * newly focused option also makes the menu scroll to its position.
 */
package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class OptionFocusListener implements View.OnFocusChangeListener {
  final OptionViewHolder holder;

  private final RecyclerView menu;

  private final float elevationBase;

  OptionFocusListener(OptionViewHolder holder, float elevationBase, RecyclerView menu) {
    this.holder = holder;
    this.elevationBase = elevationBase;
    this.menu = menu;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    view.animate().scaleX(hasFocus ? 1.04F : 1.0F).scaleY(hasFocus ? 1.04F : 1.0F).setDuration(100L).start();
    // elevationBase multiplies the step. With a base of 2, a focused card gets 20 and an unfocused
    // one gets 4.
    view.setElevation(this.elevationBase * (hasFocus ? 10.0F : 2.0F));
    if (hasFocus) {
      int index = this.holder.getAdapterPosition();
      // Skips the scroll while the holder has no valid position.
      if (index != RecyclerView.NO_POSITION)
        this.menu.smoothScrollToPosition(index); 
    } 
  }
}
