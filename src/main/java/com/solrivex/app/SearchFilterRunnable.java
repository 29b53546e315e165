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
    private final String[] seasonNames;
    private final ArrayList filteredItems;
    private final CardAdapter seasonAdapter;
    private final FilterAdapter episodeAdapter;
    private final GridAdapter detailAdapter;
    private final LinearLayout progressView;
    private final RecyclerView resultList;
    private final LinearLayout emptyView;
    private final TextView subtitleView;
    private final TextView titleView;
    private final TextView countView;
    private final StringSetStore selectionStore;
    private final ArrayList allItems;
    final SeriesActivity activity;
    SearchFilterRunnable(SeriesActivity seriesActivity, EditText editText, ArrayList arrayList, StringSetStore set, ArrayList arrayList2, String[] strArr, TextView textView, CardAdapter cardAdapter, FilterAdapter filterAdapter, GridAdapter gridAdapter, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, TextView textView2, TextView textView3) {
        this.activity = seriesActivity;
        this.searchInput = editText;
        this.filteredItems = arrayList;
        this.selectionStore = set;
        this.allItems = arrayList2;
        this.seasonNames = strArr;
        this.countView = textView;
        this.seasonAdapter = cardAdapter;
        this.episodeAdapter = filterAdapter;
        this.detailAdapter = gridAdapter;
        this.progressView = linearLayout;
        this.resultList = recyclerView;
        this.emptyView = linearLayout2;
        this.titleView = textView2;
        this.subtitleView = textView3;
    }

    @Override // java.lang.Runnable
    public void run() {
        String lowerCase = this.searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        this.filteredItems.clear();
        HashSet values = this.selectionStore.getValues();
        for (int i = 0; i < this.allItems.size(); i++) {
            EpisodeItem episodeItem = (EpisodeItem) this.allItems.get(i);
            boolean z = true;
            // One filter key matches every item, another matches items whose id is in the stored set,
            // otherwise the item's own category has to equal the filter.
            boolean z2 = this.seasonNames[0].equals(StringDecoder.decode("")) || (this.seasonNames[0].equals(StringDecoder.decode("")) && values.contains(episodeItem.id)) || this.seasonNames[0].equals(episodeItem.categoryId);
            if (!lowerCase.equals("") && (episodeItem.name == null || !episodeItem.name.toLowerCase(Locale.ROOT).contains(lowerCase))) {
                z = false;
            }
            if (z2 && z) {
                this.filteredItems.add(episodeItem);
            }
        }
        this.countView.setText(String.valueOf(this.filteredItems.size()));
        this.seasonAdapter.notifyDataSetChanged();
        this.episodeAdapter.notifyDataSetChanged();
        this.detailAdapter.notifyDataSetChanged();
        this.progressView.setVisibility(View.GONE);
        if (this.filteredItems.isEmpty()) {
            this.resultList.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            if (this.seasonNames[0].equals(StringDecoder.decode(""))) {
                this.titleView.setText(StringDecoder.decode(""));
                this.subtitleView.setText(StringDecoder.decode(""));
                return;
            } else {
                this.titleView.setText(StringDecoder.decode(""));
                this.subtitleView.setText(StringDecoder.decode(""));
                return;
            }
        }
        this.emptyView.setVisibility(View.GONE);
        this.resultList.setVisibility(View.VISIBLE);
    }
}
