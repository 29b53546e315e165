package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class FilterItemClickListener2 implements View.OnClickListener {
  final SectionAdapter sectionAdapter;

  private final LinearLayout val$filterPanel;

  private final String val$pendingValue[];

  private final FilterOption val$option;

  private final String val$pendingLabel[];

  private final TextView val$filterValue;

  private final Runnable[] val$onFilterChanged;

  private final GenreAdapter val$menuAdapter;

  private final RecyclerView val$menu;

  private final ImageView val$section;

  FilterItemClickListener2(SectionAdapter sectionAdapter, String pendingValue[], FilterOption option, String pendingLabel[], TextView filterValue, Runnable[] onFilterChanged, GenreAdapter menuAdapter, RecyclerView menu, LinearLayout panel, ImageView section) {
    this.sectionAdapter = sectionAdapter;
    this.val$pendingValue = pendingValue;
    this.val$option = option;
    this.val$pendingLabel = pendingLabel;
    this.val$filterValue = filterValue;
    this.val$onFilterChanged = onFilterChanged;
    this.val$menuAdapter = menuAdapter;
    this.val$menu = menu;
    this.val$filterPanel = panel;
    this.val$section = section;
  }

  @Override
  public void onClick(View view) {
    this.val$pendingValue[0] = this.val$option.value;
    this.val$pendingLabel[0] = "";
    this.val$filterValue.setText(this.val$option.value.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : this.val$option.label);
    if (this.val$onFilterChanged[0] != null)
      this.val$onFilterChanged[0].run(); 
    this.val$menuAdapter.notifyDataSetChanged();
    this.sectionAdapter.notifyDataSetChanged();
    this.val$menu.scrollToPosition(0);
    this.val$filterPanel.animate().alpha(0.0F).setDuration(120L).withEndAction(new HideAnimationEndAction(this, this.val$filterPanel, this.val$section)).start();
  }
}
