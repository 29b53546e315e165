/*
 * Shows section options as full-width cards with the name above an item count. Counts come from
 * countMap by option value, except for the value equal to a decoded constant, which shows the size
 * of allItems. A card is highlighted when its value equals slot 0 of the shared selectedKeys
 * array. Each click hands the option, the shared selection arrays, the title view, the callback
 * slot, the genre adapter, the next list, the panel and the image view to a
 * FilterItemClickListener2.
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class SectionAdapter extends RecyclerView.Adapter {
   final MoviesActivity activity;
   private final float scale;
   private final ArrayList items;
   private final ArrayList allItems;
   /**
    * Maps an option value to its Integer count; a value with no entry shows 0.
    */
   private final HashMap countMap;
   private final String[] selectedKeys;
   private final ShapeFactory backgroundFactory;
   private final RecyclerView recyclerView;
   private final String[] selectedValues;
   private final TextView titleView;
   private final Runnable[] onSelectRunnables;
   private final GenreAdapter genreAdapter;
   /**
    * Passed only to the click listeners. It is separate from recyclerView, which goes to each
    * OptionViewHolder.
    */
   private final RecyclerView nextRecyclerView;
   private final LinearLayout panel;
   private final ImageView imageView;


   SectionAdapter(MoviesActivity activity, float scale, ArrayList items, ArrayList allItems, HashMap countMap, String[] selectedKeys, ShapeFactory backgroundFactory, RecyclerView recyclerView, String[] selectedValues, TextView titleView, Runnable[] onSelectRunnables, GenreAdapter genreAdapter, RecyclerView nextRecyclerView, LinearLayout panel, ImageView imageView) {
      this.activity = activity;
      this.scale = scale;
      this.items = items;
      this.allItems = allItems;
      this.countMap = countMap;
      this.selectedKeys = selectedKeys;
      this.backgroundFactory = backgroundFactory;
      this.recyclerView = recyclerView;
      this.selectedValues = selectedValues;
      this.titleView = titleView;
      this.onSelectRunnables = onSelectRunnables;
      this.genreAdapter = genreAdapter;
      this.nextRecyclerView = nextRecyclerView;
      this.panel = panel;
      this.imageView = imageView;
   }

   public OptionViewHolder createHolder(ViewGroup parent, int viewType) {
      LinearLayout card = new LinearLayout(this.activity);
      // Cards fill the width and are 54 dp tall, for example 108 px at scale 2.0.
      RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)(54.0F * this.scale));
      params.setMargins((int)(5.0F * this.scale), (int)(5.0F * this.scale), (int)(5.0F * this.scale), (int)(5.0F * this.scale));
      card.setLayoutParams(params);
      card.setGravity(Gravity.CENTER);
      card.setPadding((int)(10.0F * this.scale), (int)(8.0F * this.scale), (int)(10.0F * this.scale), (int)(8.0F * this.scale));
      card.setClickable(true);
      card.setFocusable(true);
      card.setFocusableInTouchMode(false);
      TextView titleTv = new TextView(this.activity);
      titleTv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
      titleTv.setGravity(Gravity.CENTER);
      titleTv.setTextSize(13.0F);
      titleTv.setMaxLines(2);
      titleTv.setEllipsize(TextUtils.TruncateAt.END);
      titleTv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
      card.addView(titleTv);
      // OptionViewHolder receives scale and recyclerView in addition to the card and its title.
      return new OptionViewHolder(this, card, titleTv, this.scale, this.recyclerView);
   }

   public void bindHolder(OptionViewHolder holder, int position) {
      FilterOption item = (FilterOption)this.items.get(position);
      int count;
      if (item.value.equals(StringDecoder.decode(""))) {
         // One option value stands for the whole collection and shows the total item count rather
         // than a map entry.
         count = this.allItems.size();
      } else {
         Integer cnt = (Integer)this.countMap.get(item.value);
         count = cnt != null ? cnt.intValue() : 0;
      }

      // The name and count are on separate lines, for example "Action\n12". Because the title is
      // limited to two lines, a name that wraps pushes the count into the ellipsis.
      holder.title.setText(item.label + "\n" + count);
      // selectedKeys[0] must be non-null here, because equals is called on it.
      boolean selected = this.selectedKeys[0].equals(item.value);
      holder.card.setBackground(this.backgroundFactory.createFocusBackground(selected, 18.0F));
      // -1 is the same int as Color.WHITE, which the other adapters use for selected text.
      holder.title.setTextColor(selected ? -1 : -3418655);
      // A new listener is built on each bind so that a recycled card acts on the option it
      // currently shows.
      holder.card.setOnClickListener(new FilterItemClickListener2(this, this.selectedKeys, item, this.selectedValues, this.titleView, this.onSelectRunnables, this.genreAdapter, this.nextRecyclerView, this.panel, this.imageView));
   }

   public int getItemCount() {
      return this.items.size();
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      this.bindHolder((OptionViewHolder)holder, position);
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createHolder(parent, viewType);
   }
}
