/*
 * Applies a filter-panel selection when a card is clicked. Depending on the item's type, it writes
 * the item's value into one of the shared one-element selection arrays and updates the title view.
 * It then runs the optional callback, refreshes the genre, section and filter adapters, scrolls
 * the results list to the top and fades the panel out. The fade's end action, HideLayoutRunnable,
 * removes the panel from layout and moves focus to the image view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class FilterItemClickListener implements View.OnClickListener {
   final FilterItemAdapter adapter;
   private final FilterItem item;
   private final String[] selectedKeys;
   private final String[] selectedValues;
   private final String[] selectedLabels;
   private final TextView titleView;
   private final Runnable[] onSelectRunnables;
   private final GenreAdapter genreAdapter;
   private final SectionAdapter sectionAdapter;
   private final RecyclerView recyclerView;
   private final LinearLayout panel;
   private final ImageView imageView;


   FilterItemClickListener(FilterItemAdapter adapter, FilterItem item, String[] selectedKeys, String[] selectedValues, String[] selectedLabels, TextView titleView, Runnable[] onSelectRunnables, GenreAdapter genreAdapter, SectionAdapter sectionAdapter, RecyclerView recyclerView, LinearLayout panel, ImageView imageView) {
      this.adapter = adapter;
      this.item = item;
      this.selectedKeys = selectedKeys;
      this.selectedValues = selectedValues;
      this.selectedLabels = selectedLabels;
      this.titleView = titleView;
      this.onSelectRunnables = onSelectRunnables;
      this.genreAdapter = genreAdapter;
      this.sectionAdapter = sectionAdapter;
      this.recyclerView = recyclerView;
      this.panel = panel;
      this.imageView = imageView;
   }

   /**
    * At most one branch runs. An item whose type matches none of them still triggers the callback,
    * the refreshes and the fade below.
    */
   public void onClick(View v) {
      if (this.item.type.equals(StringDecoder.decode(""))) {
         // This branch changes only the key slot and leaves the title and the other slots as they
         // were.
         this.selectedKeys[0] = this.item.value;
      } else if (this.item.type.equals(StringDecoder.decode(""))) {
         this.selectedValues[0] = "";
         this.selectedLabels[0] = StringDecoder.decode("");
         this.titleView.setText(StringDecoder.decode(""));
      } else if (this.item.type.equals(StringDecoder.decode(""))) {
         // This branch and the two around it each overwrite both the value slot and the label
         // slot, so a value-based or label-based choice never survives the next selection.
         this.selectedValues[0] = this.item.value;
         this.selectedLabels[0] = StringDecoder.decode("");
         this.titleView.setText(this.item.label);
      } else if (this.item.type.equals(StringDecoder.decode(""))) {
         this.selectedValues[0] = "";
         this.selectedLabels[0] = this.item.value;
         this.titleView.setText(this.item.label);
      }

      // The callback is read at click time, so a callback assigned after this listener was created
      // is still run.
      Runnable callback = this.onSelectRunnables[0];
      if (callback != null) {
         callback.run();
      }

      // notifyDataSetChanged rebinds every visible holder, so all three lists re-read the updated
      // slots and redraw their highlights.
      this.genreAdapter.notifyDataSetChanged();
      this.sectionAdapter.notifyDataSetChanged();
      this.adapter.notifyDataSetChanged();
      this.recyclerView.scrollToPosition(0);
      // The panel stays in layout during the 110 ms fade and is hidden only when the end action
      // runs.
      this.panel.animate().alpha(0.0F).setDuration(110L).withEndAction(new HideLayoutRunnable(this, this.panel, this.imageView)).start();
   }
}
