/*
 * Keeps a filter row's container and its label together, so FilterItemAdapter can set the text,
 * background and click listener directly when it rebinds.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class FilterItemViewHolder extends RecyclerView.ViewHolder {
   final FilterItemAdapter adapter;
   LinearLayout container;
   TextView label;


   FilterItemViewHolder(FilterItemAdapter adapter, LinearLayout container, TextView label) {
      super(container);
      this.adapter = adapter;
      this.container = container;
      this.label = label;
   }
}
