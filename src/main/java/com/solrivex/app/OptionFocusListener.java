package com.solrivex.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class OptionFocusListener implements View.OnFocusChangeListener {
  final OptionViewHolder holder;

  private final RecyclerView val$menu;

  private final float val$elevationBase;

  OptionFocusListener(OptionViewHolder holder, float elevationBase, RecyclerView menu) {
    this.holder = holder;
    this.val$elevationBase = elevationBase;
    this.val$menu = menu;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    view.animate().scaleX(hasFocus ? 1.04F : 1.0F).scaleY(hasFocus ? 1.04F : 1.0F).setDuration(100L).start();
    view.setElevation(this.val$elevationBase * (hasFocus ? 10.0F : 2.0F));
    if (hasFocus) {
      int index = this.holder.getAdapterPosition();
      if (index != RecyclerView.NO_POSITION)
        this.val$menu.smoothScrollToPosition(index); 
    } 
  }
}
