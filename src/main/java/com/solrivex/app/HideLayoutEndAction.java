/*
 * Runs after the fade-out and removes the layout with GONE.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

class HideLayoutEndAction implements Runnable {
   final HideLayoutClickListener owner;
   private final LinearLayout layout;
   private final ImageView icon;

   HideLayoutEndAction(HideLayoutClickListener owner, LinearLayout layout, ImageView icon) {
      this.owner = owner;
      this.layout = layout;
      this.icon = icon;
   }

   public void run() {
      this.layout.setVisibility(View.GONE);
      // Alpha is reset to 1 so the layout is fully opaque the next time it is shown.
      this.layout.setAlpha(1.0F);
      // Focus goes to the icon because a GONE layout cannot keep it.
      this.icon.requestFocus();
   }
}
