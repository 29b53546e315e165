/*
 * Rebuilds the visible series list from the full list by applying the search text and the selected
 * category filter, then updates the count, refreshes the three adapters, and switches between the
 * result list and an empty-state panel. The filtered list is cleared and refilled in place, so any
 * adapter holding that same list sees the new contents after notifyDataSetChanged. The stored id
 * set is read once per run, before the loop.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

class SearchFilterRunnable implements Runnable {
    private final EditText searchInput;
    private final String[] selectedCategory;
    private final ArrayList filteredItems;
    private final CardAdapter gridAdapter;
    private final FilterAdapter chipAdapter;
    private final GridAdapter panelAdapter;
    private final LinearLayout loadingLayout;
    private final RecyclerView resultList;
    private final LinearLayout emptyView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final TextView countView;
    private final StringSetStore selectionStore;
    private final ArrayList allItems;
    final SeriesActivity activity;
    SearchFilterRunnable(SeriesActivity activity, EditText searchInput, ArrayList filteredItems, StringSetStore selectionStore, ArrayList allItems, String[] selectedCategory, TextView countView, CardAdapter gridAdapter, FilterAdapter chipAdapter, GridAdapter panelAdapter, LinearLayout loadingLayout, RecyclerView resultList, LinearLayout emptyView, TextView titleView, TextView subtitleView) {
        this.activity = activity;
        this.searchInput = searchInput;
        this.filteredItems = filteredItems;
        this.selectionStore = selectionStore;
        this.allItems = allItems;
        this.selectedCategory = selectedCategory;
        this.countView = countView;
        this.gridAdapter = gridAdapter;
        this.chipAdapter = chipAdapter;
        this.panelAdapter = panelAdapter;
        this.loadingLayout = loadingLayout;
        this.resultList = resultList;
        this.emptyView = emptyView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Trimming and lowercasing with Locale.ROOT make matching ignore outer spaces and case the
        // same way on every device: "  WAR " becomes "war" and matches "Star Wars".
        String query = this.searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        this.filteredItems.clear();
        HashSet values = this.selectionStore.getValues();
        for (int i = 0; i < this.allItems.size(); i++) {
            EpisodeItem episodeItem = (EpisodeItem) this.allItems.get(i);
            boolean matchesSearch = true;
            // One filter key matches every item, another matches items whose id is in the stored set,
            // otherwise the item's own category has to equal the filter.
            boolean matchesCategory = this.selectedCategory[0].equals(StringDecoder.decode("")) || (this.selectedCategory[0].equals(StringDecoder.decode("")) && values.contains(episodeItem.id)) || this.selectedCategory[0].equals(episodeItem.categoryId);
            // An empty query lets every item through; with a query, items whose name is null are
            // dropped.
            if (!query.equals("") && (episodeItem.name == null || !episodeItem.name.toLowerCase(Locale.ROOT).contains(query))) {
                matchesSearch = false;
            }
            // An item is kept only if both tests pass, so a matching name in another category is
            // still excluded.
            if (matchesCategory && matchesSearch) {
                this.filteredItems.add(episodeItem);
            }
        }
        // The count shows the size after filtering, for example 3 when 3 of 40 items match.
        this.countView.setText(String.valueOf(this.filteredItems.size()));
        this.gridAdapter.notifyDataSetChanged();
        this.chipAdapter.notifyDataSetChanged();
        this.panelAdapter.notifyDataSetChanged();
        this.loadingLayout.setVisibility(View.GONE);
        // With no results, the empty panel's text depends on the selected category key; both
        // branches return, so the list stays hidden.
        if (this.filteredItems.isEmpty()) {
            this.resultList.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            if (this.selectedCategory[0].equals(StringDecoder.decode(""))) {
                this.titleView.setText(StringDecoder.decode(""));
                this.subtitleView.setText(StringDecoder.decode(""));
                return;
            } else {
                this.titleView.setText(StringDecoder.decode(""));
                this.subtitleView.setText(StringDecoder.decode(""));
                return;
            }
        }
        // At least one result: hide the empty panel and show the list; the loading panel was
        // already hidden above.
        this.emptyView.setVisibility(View.GONE);
        this.resultList.setVisibility(View.VISIBLE);
    }
}
