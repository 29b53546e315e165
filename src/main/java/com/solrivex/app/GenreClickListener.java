/*
 * Selects a genre on click. It stores the option's value as the current key and clears the value
 * slot. It sets the title to the option's label, or to a decoded constant when the value equals
 * another decoded constant. It then runs the optional callback and scrolls the results list to the
 * top.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class GenreClickListener implements View.OnClickListener {
   final GenreAdapter adapter;
   private final String[] selectedKeys;
   private final FilterOption item;
   private final String[] selectedValues;
   private final TextView label;
   private final Runnable[] onSelectRunnables;
   private final RecyclerView recyclerView;


   GenreClickListener(GenreAdapter adapter, String[] selectedKeys, FilterOption item, String[] selectedValues, TextView label, Runnable[] onSelectRunnables, RecyclerView recyclerView) {
      this.adapter = adapter;
      this.selectedKeys = selectedKeys;
      this.item = item;
      this.selectedValues = selectedValues;
      this.label = label;
      this.onSelectRunnables = onSelectRunnables;
      this.recyclerView = recyclerView;
   }

   public void onClick(View v) {
      this.selectedKeys[0] = this.item.value;
      // Clearing the value slot means a genre choice replaces any value-based filter that was
      // active.
      this.selectedValues[0] = "";
      this.label.setText(this.item.value.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : this.item.label);
      Runnable callback = this.onSelectRunnables[0];
      if (callback != null) {
         callback.run();
      }

      this.recyclerView.scrollToPosition(0);
   }
}
