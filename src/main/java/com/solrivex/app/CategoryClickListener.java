/*
 * Opens the category picker panel. It resets the category filter and both headings, points the
 * shared RecyclerView at the category SectionAdapter in a one-column grid, and fades the panel in.
 * It then scrolls to the currently selected option and focuses it. The one-element arrays
 * categoryFilter and selectedKey are mutable holders shared by reference, so other holders of the
 * same arrays see the write made here. Focus moves through a delayed FocusRunnable because the
 * target row exists only after layout.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class CategoryClickListener implements View.OnClickListener {
    private final RecyclerView recyclerView;
    private final ArrayList items;
    private final String[] categoryFilter;
    private final MoviesActivity activity;
    private final ImageView focusFallback;
    private final SectionAdapter adapter;
    private final String[] selectedKey;
    private final TextView subtitleView;
    private final LinearLayout panel;
    private final TextView titleView;

    CategoryClickListener(MoviesActivity activity, SectionAdapter adapter, String[] categoryFilter, TextView titleView, TextView subtitleView, RecyclerView recyclerView, LinearLayout panel, ArrayList items, String[] selectedKey, ImageView focusFallback) {
        this.activity = activity;
        this.adapter = adapter;
        this.categoryFilter = categoryFilter;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.panel = panel;
        this.items = items;
        this.selectedKey = selectedKey;
        this.focusFallback = focusFallback;
    }

    @Override
    public void onClick(View v) {
        // With no categories the click does nothing and the panel stays as it was.
        if (adapter.getItemCount() <= 0) return;

        categoryFilter[0] = StringDecoder.decode("");
        titleView.setText(StringDecoder.decode(""));
        subtitleView.setText(StringDecoder.decode(""));

        // Swapping in a one-column layout manager and this adapter makes the list show one option
        // per row.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 1));
        recyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        panel.setVisibility(View.VISIBLE);
        // Alpha is set to 0 before animating, so the 140 ms fade always starts from invisible.
        panel.setAlpha(0f);
        panel.animate().alpha(1f).setDuration(140).start();

        // Linear search for the option whose value equals selectedKey[0]; with no match index 0 is
        // used. Every item is cast to FilterOption.
        int selected = 0;
        for (int i = 0; i < items.size(); i++) {
            if (((FilterOption) items.get(i)).value.equals(selectedKey[0])) {
                selected = i;
                break;
            }
        }
        recyclerView.scrollToPosition(selected);

        // The 180 ms delay lets the scroll lay out the target row before FocusRunnable looks it
        // up; if the row is still missing, focusFallback gets focus.
        recyclerView.postDelayed(new FocusRunnable(this, recyclerView, selected, focusFallback), 180);
    }
}
