/*
 * Click listener that fades the stored layout to fully transparent over 110 ms. When the fade
 * ends, HideLayoutEndAction hides the layout and moves focus to the icon.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideLayoutClickListener implements View.OnClickListener {
   final SeriesActivity activity;
   private final LinearLayout layout;
   private final ImageView icon;

   HideLayoutClickListener(SeriesActivity activity, LinearLayout layout, ImageView icon) {
      this.activity = activity;
      this.layout = layout;
      this.icon = icon;
   }

   public void onClick(View view) {
      this.layout.animate().alpha(0.0F).setDuration(110L).withEndAction(new HideLayoutEndAction(this, this.layout, this.icon)).start();
   }
}
