/*
 * Applies a filter option when its item is clicked. It writes the option into one-element arrays
 * shared with the code that built the listener, shows the value in the filter field, runs the
 * change callback if one is set, and refreshes the menu and section lists. It then fades the
 * filter panel out and leaves HideAnimationEndAction to hide it and return focus to the section
 * view.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class FilterItemClickListener2 implements View.OnClickListener {
  final SectionAdapter sectionAdapter;

  private final LinearLayout filterPanel;

  /**
   * These one-element arrays act as mutable cells, so the builder of this listener sees every
   * write made here.
   */
  private final String pendingValue[];

  private final FilterOption option;

  private final String pendingLabel[];

  private final TextView filterValue;

  private final Runnable[] onFilterChanged;

  private final GenreAdapter menuAdapter;

  private final RecyclerView menu;

  private final ImageView section;

  FilterItemClickListener2(SectionAdapter sectionAdapter, String pendingValue[], FilterOption option, String pendingLabel[], TextView filterValue, Runnable[] onFilterChanged, GenreAdapter menuAdapter, RecyclerView menu, LinearLayout panel, ImageView section) {
    this.sectionAdapter = sectionAdapter;
    this.pendingValue = pendingValue;
    this.option = option;
    this.pendingLabel = pendingLabel;
    this.filterValue = filterValue;
    this.onFilterChanged = onFilterChanged;
    this.menuAdapter = menuAdapter;
    this.menu = menu;
    this.filterPanel = panel;
    this.section = section;
  }

  @Override
  public void onClick(View view) {
    this.pendingValue[0] = this.option.value;
    this.pendingLabel[0] = "";
    // A value equal to the decoded constant shows a decoded text instead of the option's label.
    this.filterValue.setText(this.option.value.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : this.option.label);
    // The callback cell may still hold null when no handler was registered, so it is checked
    // before it runs.
    if (this.onFilterChanged[0] != null)
      this.onFilterChanged[0].run(); 
    this.menuAdapter.notifyDataSetChanged();
    this.sectionAdapter.notifyDataSetChanged();
    // The menu goes back to its first row so the next opening starts at the top.
    this.menu.scrollToPosition(0);
    // The panel leaves the layout only after the 120ms fade finishes, not at the moment of the
    // click.
    this.filterPanel.animate().alpha(0.0F).setDuration(120L).withEndAction(new HideAnimationEndAction(this, this.filterPanel, this.section)).start();
  }
}
