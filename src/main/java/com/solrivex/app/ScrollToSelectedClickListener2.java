/*
 * On click, shows the selection panel with a 140 ms fade-in, scrolls its list to the entry whose
 * key equals the selected id, and schedules a FocusPositionRunnable2 to focus that row once the
 * scroll has had time to lay it out.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class ScrollToSelectedClickListener2 implements View.OnClickListener {
    private final GridAdapter panelAdapter;
    private final LinearLayout panel;
    private final String[] selectedId;
    private final ImageView indicator;
    private final ArrayList items;
    private final RecyclerView recyclerView;
    final SeriesActivity activity;
    ScrollToSelectedClickListener2(SeriesActivity activity, GridAdapter panelAdapter, LinearLayout panel, ArrayList items, String[] selectedId, RecyclerView recyclerView, ImageView indicator) {
        this.activity = activity;
        this.panelAdapter = panelAdapter;
        this.panel = panel;
        this.items = items;
        this.selectedId = selectedId;
        this.recyclerView = recyclerView;
        this.indicator = indicator;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // An adapter with no items means there is nothing to show, so the panel stays hidden and
        // no scroll or focus happens.
        if (this.panelAdapter.getItemCount() <= 0) {
            return;
        }
        this.panelAdapter.notifyDataSetChanged();
        this.panel.setVisibility(View.VISIBLE);
        this.panel.setAlpha(0.0f);
        this.panel.animate().alpha(1.0f).setDuration(140L).start();
        // targetIndex stays 0 while searching, so each key is compared with selectedId[0]; if no
        // key matches, the list scrolls to the first entry. Example: keys a, b, c with selected id
        // c give index 2.
        int targetIndex = 0;
        int index = 0;
        while (true) {
            if (index >= this.items.size()) {
                break;
            } else if (((FilterItem2) this.items.get(index)).key.equals(this.selectedId[targetIndex])) {
                targetIndex = index;
                break;
            } else {
                index++;
            }
        }
        this.recyclerView.scrollToPosition(targetIndex);
        // The 180 ms delay gives the RecyclerView time to bind the target row; if it still has no
        // view by then, the indicator gets focus instead.
        this.recyclerView.postDelayed(new FocusPositionRunnable2(this, this.recyclerView, targetIndex, this.indicator), 180L);
    }
}
