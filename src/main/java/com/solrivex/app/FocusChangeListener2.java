/*
 * Recolours one list row's caption when the row gains or loses focus. A focused row, or the row
 * whose stored value equals the activity's selectedValue, gets pure white text. Any other row
 * falls back to a slightly tinted off-white, matching the colours ItemAdapter sets at bind time.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.HashMap;

class FocusChangeListener2 implements View.OnFocusChangeListener {
      final ItemAdapter adapter;
      private final TextView textView;
      private final int position;

      FocusChangeListener2(ItemAdapter adapter, TextView textView, int position) {
      this.adapter = adapter;
         this.textView = textView;
         this.position = position;
         }

         @Override
   public void onFocusChange(View v, boolean hasFocus) {
      if (hasFocus) {
          textView.setTextColor(0xFFFFFFFF);
          } else if (((HashMap) adapter.items.get(position)).get(StringDecoder.decode("PjE/")).toString().equals(adapter.activity.selectedValue)) {
          textView.setTextColor(0xFFFFFFFF);
          } else {
          textView.setTextColor(0xFFF1F6FC);
          }
        }
}
