/*
 * Renders the filter panel's FilterItem rows in a RecyclerView, building every view in code. Items
 * whose type equals the constant checked in getItemViewType become bold header rows that are
 * neither clickable nor focusable (view type 1); every other item becomes a focusable card.
 * bindHolder decides each card's highlight from the shared one-element selection arrays and
 * attaches a FilterItemClickListener. That listener writes the new selection into those arrays and
 * refreshes this adapter and the genre and section adapters. Focus on a card runs
 * ScaleFocusListener2, which enlarges the card and scrolls scrollView to it.
 */
package com.solrivex.app;

import android.graphics.Color;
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

class FilterItemAdapter extends RecyclerView.Adapter {
   final MoviesActivity activity;
   private final ArrayList items;
   private final float density;
   /**
    * These three one-element arrays are shared by reference with the click listeners and the
    * sibling adapters. Slot 0 holds the current selection, so a write made elsewhere changes what
    * bindHolder highlights on the next refresh.
    */
   private final String[] selectedKeys;
   private final String[] selectedValues;
   private final String[] selectedLabels;
   private final ShapeFactory backgroundFactory;
   private final TextView titleView;
   /**
    * Slot 0 holds an optional callback that FilterItemClickListener reads only when a click
    * happens, so it may be assigned after this adapter is built.
    */
   private final Runnable[] onSelectRunnables;
   private final GenreAdapter genreAdapter;
   private final SectionAdapter sectionAdapter;
   private final RecyclerView recyclerView;
   private final LinearLayout panel;
   private final ImageView imageView;
   /**
    * Handed to each card's ScaleFocusListener2 as the list to smooth-scroll when that card gains
    * focus.
    */
   private final RecyclerView scrollView;


   FilterItemAdapter(MoviesActivity activity, ArrayList items, float density, String[] selectedKeys, String[] selectedValues, String[] selectedLabels, ShapeFactory backgroundFactory, TextView titleView, Runnable[] onSelectRunnables, GenreAdapter genreAdapter, SectionAdapter sectionAdapter, RecyclerView recyclerView, LinearLayout panel, ImageView imageView, RecyclerView scrollView) {
      this.activity = activity;
      this.items = items;
      this.density = density;
      this.selectedKeys = selectedKeys;
      this.selectedValues = selectedValues;
      this.selectedLabels = selectedLabels;
      this.backgroundFactory = backgroundFactory;
      this.titleView = titleView;
      this.onSelectRunnables = onSelectRunnables;
      this.genreAdapter = genreAdapter;
      this.sectionAdapter = sectionAdapter;
      this.recyclerView = recyclerView;
      this.panel = panel;
      this.imageView = imageView;
      this.scrollView = scrollView;
   }

   /**
    * All sizes are dp values multiplied by density. For example, at density 2.0 a header row is 42
    * × 2 = 84 px tall and a card is 54 × 2 = 108 px tall.
    */
   public FilterItemViewHolder createHolder(ViewGroup parent, int viewType) {
      LinearLayout row = new LinearLayout(this.activity);
      TextView label;
      RecyclerView.LayoutParams params;
      if (viewType == 1) {
         params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int)(42.0F * this.density));
         params.setMargins((int)(6.0F * this.density), (int)(8.0F * this.density), (int)(6.0F * this.density), 0);
         row.setLayoutParams(params);
         row.setGravity(Gravity.CENTER_VERTICAL);
         row.setPadding((int)(8.0F * this.density), 0, (int)(8.0F * this.density), 0);
         // Header rows take no clicks or focus, so key navigation passes over them to the cards.
         row.setClickable(false);
         row.setFocusable(false);
         label = new TextView(this.activity);
         label.setTextSize(16.0F);
         label.setTextColor(-7223041);
         label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
         row.addView(label);
         return new FilterItemViewHolder(this, row, label);
      } else {
         params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int)(54.0F * this.density));
         params.setMargins((int)(5.0F * this.density), (int)(5.0F * this.density), (int)(5.0F * this.density), (int)(5.0F * this.density));
         row.setLayoutParams(params);
         row.setGravity(Gravity.CENTER);
         row.setPadding((int)(10.0F * this.density), (int)(8.0F * this.density), (int)(10.0F * this.density), (int)(8.0F * this.density));
         row.setClickable(true);
         row.setFocusable(true);
         // The card takes focus only from key navigation; a touch tap clicks it without first
         // moving focus to it.
         row.setFocusableInTouchMode(false);
         label = new TextView(this.activity);
         label.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
         label.setGravity(Gravity.CENTER);
         label.setTextSize(13.0F);
         // Two lines with an end ellipsis keep long labels inside the fixed 54 dp card height.
         label.setMaxLines(2);
         label.setEllipsize(TextUtils.TruncateAt.END);
         label.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
         row.addView(label);
         FilterItemViewHolder holder = new FilterItemViewHolder(this, row, label);
         // Each holder gets its own focus listener, bound to that holder, so the listener can look
         // up the holder's current adapter position when focus arrives.
         row.setOnFocusChangeListener(new ScaleFocusListener2(this, this.density, holder, this.scrollView));
         return holder;
      }
   }

   /**
    * A new click listener is created on every bind because recycled holders display different
    * items, and each listener captures the item at this position.
    */
   public void bindHolder(FilterItemViewHolder holder, int position) {
      FilterItem item = (FilterItem)this.items.get(position);
      holder.label.setText(item.label);
      // Items of this first checked type get only their label: the background is cleared and no
      // click listener is attached.
      if (item.type.equals(StringDecoder.decode(""))) {
         holder.container.setBackground(null);
      } else {
         // Each type uses its own selection rule. One compares the value to selectedKeys[0]
         // exactly. One compares it to selectedValues[0] ignoring case. One is selected when
         // selectedValues[0] is the empty string and selectedLabels[0] equals a decoded constant.
         // The last type matches when the value slot is empty and selectedLabels[0] equals the
         // item's value. selectedValues[0] and selectedLabels[0] must be non-null here, because
         // equals is called on them directly.
         boolean selected;
         if (item.type.equals(StringDecoder.decode(""))) {
            selected = item.value.equals(this.selectedKeys[0]);
         } else if (item.type.equals(StringDecoder.decode(""))) {
            selected = item.value.equalsIgnoreCase(this.selectedValues[0]);
         } else if (item.type.equals(StringDecoder.decode(""))) {
            selected = this.selectedValues[0].equals("") && this.selectedLabels[0].equals(StringDecoder.decode(""));
         } else {
            selected = item.type.equals(StringDecoder.decode("")) && this.selectedValues[0].equals("") && this.selectedLabels[0].equals(item.value);
         }

         holder.container.setBackground(this.backgroundFactory.createFocusBackground(selected, 18.0F));
         // A selected card gets white text; the background is rebuilt on every bind from the
         // selection flag.
         holder.label.setTextColor(selected ? Color.WHITE : -3418655);
         holder.container.setOnClickListener(new FilterItemClickListener(this, item, this.selectedKeys, this.selectedValues, this.selectedLabels, this.titleView, this.onSelectRunnables, this.genreAdapter, this.sectionAdapter, this.recyclerView, this.panel, this.imageView));
      }

   }

   public int getItemCount() {
      return this.items.size();
   }

   public int getItemViewType(int position) {
      // Returning 1 makes onCreateViewHolder receive 1, which builds the header row; every other
      // item gets 0 and a card.
      return ((FilterItem)this.items.get(position)).type.equals(StringDecoder.decode("")) ? 1 : 0;
   }

   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because createHolder only ever returns FilterItemViewHolder instances.
      this.bindHolder((FilterItemViewHolder)holder, position);
   }

   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return this.createHolder(parent, viewType);
   }
}
