/*
 * Shows genre options as compact focusable chips, each labelled with a name and an item count. The
 * count comes from countMap, keyed by option value, except for the value equal to a decoded
 * constant, which shows the size of allItems. A chip is highlighted when its value equals slot 0
 * of the shared selectedKeys array. Clicking a chip passes the option to a GenreClickListener,
 * which updates the selection. GenreViewHolder attaches focus handling that scrolls genreList to
 * the focused chip.
 */
package com.solrivex.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class GenreAdapter extends RecyclerView.Adapter {
   final MoviesActivity activity;
   /**
    * Density factor that turns the dp sizes below into pixels.
    */
   private final float scale;
   private final ArrayList items;
   private final ArrayList allItems;
   /**
    * Maps an option value to its Integer count; a value with no entry counts as 0.
    */
   private final HashMap countMap;
   private final String[] selectedKeys;
   private final ShapeFactory backgroundFactory;
   private final String[] selectedValues;
   private final TextView titleView;
   private final Runnable[] onSelectRunnables;
   private final RecyclerView recyclerView;
   private final RecyclerView genreList;


   GenreAdapter(MoviesActivity activity, float scale, ArrayList items, ArrayList allItems, HashMap countMap, String[] selectedKeys, ShapeFactory backgroundFactory, String[] selectedValues, TextView titleView, Runnable[] onSelectRunnables, RecyclerView recyclerView, RecyclerView genreList) {
      this.activity = activity;
      this.scale = scale;
      this.items = items;
      this.allItems = allItems;
      this.countMap = countMap;
      this.selectedKeys = selectedKeys;
      this.backgroundFactory = backgroundFactory;
      this.selectedValues = selectedValues;
      this.titleView = titleView;
      this.onSelectRunnables = onSelectRunnables;
      this.recyclerView = recyclerView;
      this.genreList = genreList;
   }

   public GenreViewHolder createHolder(ViewGroup parent, int viewType) {
      LinearLayout container = new LinearLayout(this.activity);
      // The chip width wraps its text, so chips vary in width. The height is 46 dp, for example 92
      // px at scale 2.0.
      RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, (int)(46.0F * this.scale));
      params.setMargins((int)(4.0F * this.scale), 0, (int)(4.0F * this.scale), 0);
      container.setLayoutParams(params);
      container.setPadding((int)(17.0F * this.scale), 0, (int)(17.0F * this.scale), 0);
      container.setGravity(Gravity.CENTER);
      container.setClickable(true);
      container.setFocusable(true);
      container.setFocusableInTouchMode(false);
      TextView label = new TextView(this.activity);
      label.setTextSize(13.0F);
      label.setTextColor(-3418655);
      label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
      container.addView(label);
      return new GenreViewHolder(this, container, label, this.genreList);
   }

   public void bindHolder(GenreViewHolder holder, int position) {
      FilterOption item = (FilterOption)this.items.get(position);
      int count;
      if (item.value.equals(StringDecoder.decode(""))) {
         count = this.allItems.size();
      } else {
         Integer cnt = (Integer)this.countMap.get(item.value);
         // An option whose value has no entry in the map shows 0. For example, a label "Drama"
         // with no entry renders as "Drama  0".
         count = cnt != null ? cnt.intValue() : 0;
      }

      holder.label.setText(item.label + "  " + count);
      // selectedKeys[0] must be non-null here, because equals is called on it.
      boolean selected = this.selectedKeys[0].equals(item.value);
      holder.container.setBackground(this.backgroundFactory.createFocusBackground(selected, 15.0F));
      holder.label.setTextColor(selected ? Color.WHITE : -3418655);
      // The listener is recreated on every bind so that a recycled chip acts on the option it
      // currently shows.
      holder.container.setOnClickListener(new GenreClickListener(this, this.selectedKeys, item, this.selectedValues, this.titleView, this.onSelectRunnables, this.recyclerView));
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((GenreViewHolder)holder, position);
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createHolder(parent, viewType);
   }
}
