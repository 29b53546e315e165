/*
 * Rebuilds the filter panel and opens it when clicked. It fills the shared filter item list with
 * seven fixed entries built from decoded constants, then adds one entry for each qualifying
 * section option. It resets the key selection and two text views and installs a one-column grid
 * with the filter adapter. The panel fades in over 140 ms, and after the same delay
 * FocusFirstItemRunnable focuses the item at position 1, or the fallback view if that item has no
 * laid-out view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class FilterResetClickListener implements View.OnClickListener {
   final MoviesActivity activity;
   private final ArrayList filterItems;
   private final ArrayList sectionItems;
   private final String[] selectedKey;
   private final TextView titleView;
   private final TextView summaryView;
   private final RecyclerView recyclerView;
   private final FilterItemAdapter adapter;
   private final LinearLayout panel;
   private final ImageView fallbackFocusView;


   FilterResetClickListener(MoviesActivity activity, ArrayList filterItems, ArrayList sectionItems, String[] selectedKey, TextView titleView, TextView summaryView, RecyclerView recyclerView, FilterItemAdapter adapter, LinearLayout panel, ImageView fallbackFocusView) {
      this.activity = activity;
      this.filterItems = filterItems;
      this.sectionItems = sectionItems;
      this.selectedKey = selectedKey;
      this.titleView = titleView;
      this.summaryView = summaryView;
      this.recyclerView = recyclerView;
      this.adapter = adapter;
      this.panel = panel;
      this.fallbackFocusView = fallbackFocusView;
   }

   public void onClick(View v) {
      // The list is rebuilt from scratch on every click, so repeated opens never pile up duplicate
      // rows.
      this.filterItems.clear();
      this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), "", StringDecoder.decode("")));
      this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
      this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
      this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
      this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")));
      this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), "", StringDecoder.decode("")));
      this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), "", StringDecoder.decode("")));

      // Null options, options with a null value and options whose value equals the decoded
      // constant are skipped. For example, three options of which one is null add at most two rows
      // after the seven fixed ones.
      for(int i = 0; i < this.sectionItems.size(); ++i) {
         FilterOption item = (FilterOption)this.sectionItems.get(i);
         if (item != null && item.value != null && !item.value.equals(StringDecoder.decode(""))) {
            this.filterItems.add(new FilterItem(this.activity, StringDecoder.decode(""), item.value, item.label));
         }
      }

      // Only the key slot is reset here; this listener has no access to the value or label slots.
      this.selectedKey[0] = StringDecoder.decode("");
      this.titleView.setText(StringDecoder.decode(""));
      this.summaryView.setText(StringDecoder.decode(""));
      // A new layout manager is created on each open. FullSpanLookup gives every position one
      // span, so with a span count of 1 each row fills the full width.
      GridLayoutManager layoutManager = new GridLayoutManager(this.activity, 1);
      layoutManager.setSpanSizeLookup(new FullSpanLookup(this));
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setAdapter(this.adapter);
      this.adapter.notifyDataSetChanged();
      this.panel.setVisibility(View.VISIBLE);
      // The panel is made visible at alpha 0 before the animation starts, so it fades in instead
      // of appearing at once.
      this.panel.setAlpha(0.0F);
      this.panel.animate().alpha(1.0F).setDuration(140L).start();
      this.recyclerView.scrollToPosition(0);
      // The 140 ms delay matches the fade, so focus is requested after the rows have had time to
      // lay out. Position 1 is targeted rather than position 0.
      this.recyclerView.postDelayed(new FocusFirstItemRunnable(this, layoutManager, this.fallbackFocusView), 140L);
   }
}
