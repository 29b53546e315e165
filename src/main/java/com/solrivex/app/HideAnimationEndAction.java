package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideAnimationEndAction implements Runnable {
  final FilterItemClickListener2 clickListener;

  private final LinearLayout val$filterPanel;

  private final ImageView val$section;

  HideAnimationEndAction(FilterItemClickListener2 clickListener, LinearLayout filterPanel, ImageView section) {
    this.clickListener = clickListener;
    this.val$filterPanel = filterPanel;
    this.val$section = section;
  }

  @Override
  public void run() {
    this.val$filterPanel.setVisibility(View.GONE);
    this.val$filterPanel.setAlpha(1.0F);
    this.val$section.requestFocus();
  }
}
