/*
 * Keeps one option card and its title for SectionAdapter. At creation it attaches an
 * OptionFocusListener, passing the elevation base and the menu that listener scrolls.
 */
package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class OptionViewHolder extends RecyclerView.ViewHolder {
  final SectionAdapter adapter;

  LinearLayout card;

  TextView title;

  OptionViewHolder(SectionAdapter adapter, LinearLayout card, TextView title, float elevationBase, RecyclerView menu) {
    super(card);
    this.adapter = adapter;
    this.card = card;
    this.title = title;
    card.setOnFocusChangeListener(new OptionFocusListener(this, elevationBase, menu));
  }
}
