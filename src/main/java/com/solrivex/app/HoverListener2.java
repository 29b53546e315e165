/*
 * Keeps a row's caption colour in step with pointer hover. Entering the row turns the text white.
 * Leaving restores the off-white colour unless the row's stored value equals the activity's
 * selectedValue.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.HashMap;

class HoverListener2 implements View.OnHoverListener {
      final ItemAdapter adapter;
      private final TextView textView;
      private final int position;

      HoverListener2(ItemAdapter adapter, TextView textView, int position) {
      this.adapter = adapter;
         this.textView = textView;
         this.position = position;
         }

         @Override
   public boolean onHover(View v, MotionEvent event) {
      switch (event.getAction()) {
          case MotionEvent.ACTION_HOVER_ENTER:
            break;
         case MotionEvent.ACTION_HOVER_EXIT:
            if (!((HashMap) adapter.items.get(position)).get(StringDecoder.decode("PjE/")).toString().equals(adapter.activity.selectedValue)) {
                textView.setTextColor(0xFFF1F6FC);
                return false;
                }
            // The selected item keeps its highlight colour after the pointer leaves.
            break;
   default:
            return false;
      }
      // Hover-enter and the selected row's hover-exit both end here with white text; every path
      // returns false, so the hover event stays unconsumed.
      textView.setTextColor(0xFFFFFFFF);
      return false;
      }
}
