/*
 * Focus listener that restyles one stored layout when focus changes. It sets a ThemeDrawables
 * background built for the focused or unfocused state and raises the layout only while it is
 * focused.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;

class FocusBackgroundListener implements View.OnFocusChangeListener {
   final SeriesActivity activity;
   private final LinearLayout layout;
   private final ThemeDrawables backgrounds;
   private final float density;

   FocusBackgroundListener(SeriesActivity activity, LinearLayout layout, ThemeDrawables backgrounds, float density) {
      this.activity = activity;
      this.layout = layout;
      this.backgrounds = backgrounds;
      this.density = density;
   }

   public void onFocusChange(View view, boolean hasFocus) {
      // The stored layout is restyled, not the view passed in, so this can sit on a child while
      // the parent changes.
      this.layout.setBackground(this.backgrounds.createSolidDrawable(hasFocus));
      float elevation;
      if (hasFocus) {
         // Elevation is in dp scaled to pixels: 8 at density 2.0 gives 16 px. Losing focus drops
         // it to 0.
         elevation = 8.0F * this.density;
      } else {
         elevation = 0.0F;
      }

      this.layout.setElevation(elevation);
   }
}
