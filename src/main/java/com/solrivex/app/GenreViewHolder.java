/*
 * Holds a genre chip's container and label. At creation it attaches a GenreFocusListener, so each
 * chip scales up and scrolls genreList to itself when focused.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class GenreViewHolder extends RecyclerView.ViewHolder {
   final GenreAdapter adapter;
   LinearLayout container;
   TextView label;


   GenreViewHolder(GenreAdapter adapter, LinearLayout container, TextView label, RecyclerView genreList) {
      super(container);
      this.adapter = adapter;
      this.container = container;
      this.label = label;
      container.setOnFocusChangeListener(new GenreFocusListener(this, genreList));
   }
}
