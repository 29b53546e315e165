/*
 * Runs at the end of the filter panel fade-out. It removes the panel from layout and then resets
 * its alpha to 1, so the panel is not invisible the next time it is shown. Last, it moves focus to
 * the section view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideAnimationEndAction implements Runnable {
  final FilterItemClickListener2 clickListener;

  private final LinearLayout filterPanel;

  private final ImageView section;

  HideAnimationEndAction(FilterItemClickListener2 clickListener, LinearLayout filterPanel, ImageView section) {
    this.clickListener = clickListener;
    this.filterPanel = filterPanel;
    this.section = section;
  }

  @Override
  public void run() {
    this.filterPanel.setVisibility(View.GONE);
    this.filterPanel.setAlpha(1.0F);
    this.section.requestFocus();
  }
}
