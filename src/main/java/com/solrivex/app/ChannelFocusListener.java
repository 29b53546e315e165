/*
 * Gives a tab a scale, lift and shadow animation when it gains focus. The tab passed in as current
 * stays slightly raised when it loses focus, so it still stands apart from the other tabs.
 */
package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

class ChannelFocusListener implements View.OnFocusChangeListener {
  final ChannelsActivity activity;

  private final LinearLayout currentTab;

  private final float density;

  ChannelFocusListener(ChannelsActivity activity, LinearLayout currentTab, float density) {
    this.activity = activity;
    this.currentTab = currentTab;
    this.density = density;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    boolean isCurrentTab = (view == this.currentTab);
    ViewPropertyAnimator animator = view.animate().scaleX(hasFocus ? 1.04F : 1.0F).scaleY(hasFocus ? 1.04F : 1.0F);
    // Without focus the current tab rests at -3dp and other tabs at 0. With density 2, a focused
    // tab moves up 10px over 100ms and gets 22px of elevation.
    animator.translationY(hasFocus ? (-5.0F * this.density) : (isCurrentTab ? (-3.0F * this.density) : 0.0F)).setDuration(100L).start();
    view.setElevation(hasFocus ? (11.0F * this.density) : (isCurrentTab ? (8.0F * this.density) : 0.0F));
  }
}
