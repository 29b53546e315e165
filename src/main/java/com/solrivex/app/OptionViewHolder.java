package com.solrivex.app;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class OptionViewHolder extends RecyclerView.ViewHolder {
  final SectionAdapter adapter;

  LinearLayout chip;

  TextView text;

  OptionViewHolder(SectionAdapter adapter, LinearLayout card, TextView title, float elevationBase, RecyclerView menu) {
    super(card);
    this.adapter = adapter;
    this.chip = card;
    this.text = title;
    card.setOnFocusChangeListener(new OptionFocusListener(this, elevationBase, menu));
  }
}
