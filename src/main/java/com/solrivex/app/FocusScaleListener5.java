/*
 * Focus listener that animates the view whose focus changed over 100 ms. Focused views grow to 104
 * percent, lift 5 dp and get 11 dp elevation. When focus leaves, the stored layout stays slightly
 * raised (3 dp up, 8 dp elevation), while any other view returns flat.
 */
package com.solrivex.app;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

class FocusScaleListener5 implements View.OnFocusChangeListener {
   final SeriesActivity activity;
   private final LinearLayout layout;
   private final float density;

   FocusScaleListener5(SeriesActivity activity, LinearLayout layout, float density) {
      this.activity = activity;
      this.layout = layout;
      this.density = density;
   }

   public void onFocusChange(View view, boolean hasFocus) {
      boolean isLayout;
      // isLayout only affects the unfocused branches below.
      if (view == this.layout) {
         isLayout = true;
      } else {
         isLayout = false;
      }

      float value;
      if (hasFocus) {
         value = 1.04F;
      } else {
         value = 1.0F;
      }

      ViewPropertyAnimator animator = view.animate().scaleX(value);
      // value is reused for the Y scale, so both axes always get the same factor.
      if (hasFocus) {
         value = 1.04F;
      } else {
         value = 1.0F;
      }

      animator = animator.scaleY(value);
      float offset;
      if (hasFocus) {
         offset = -5.0F * this.density;
      } else if (isLayout) {
         offset = -3.0F * this.density;
      } else {
         offset = 0.0F;
      }

      animator.translationY(offset).setDuration(100L).start();
      if (hasFocus) {
         value = 11.0F * this.density;
      } else if (isLayout) {
         value = 8.0F * this.density;
      } else {
         value = 0.0F;
      }

      // Elevation is set at once, not animated, while scale and offset run over 100 ms.
      view.setElevation(value);
   }
}
