package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

class ChannelFocusListener implements View.OnFocusChangeListener {
  final ChannelsActivity activity;

  private final LinearLayout val$row;

  private final float val$elevationBase;

  ChannelFocusListener(ChannelsActivity activity, LinearLayout row, float elevationBase) {
    this.activity = activity;
    this.val$row = row;
    this.val$elevationBase = elevationBase;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    boolean isRowInitialFocus = (view == this.val$row);
    ViewPropertyAnimator animator = view.animate().scaleX(hasFocus ? 1.04F : 1.0F).scaleY(hasFocus ? 1.04F : 1.0F);
    animator.translationY(hasFocus ? (-5.0F * this.val$elevationBase) : (isRowInitialFocus ? (-3.0F * this.val$elevationBase) : 0.0F)).setDuration(100L).start();
    view.setElevation(hasFocus ? (11.0F * this.val$elevationBase) : (isRowInitialFocus ? (8.0F * this.val$elevationBase) : 0.0F));
  }
}
