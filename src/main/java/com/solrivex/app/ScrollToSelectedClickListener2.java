package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class ScrollToSelectedClickListener2 implements View.OnClickListener {
    private final GridAdapter seasonAdapter;
    private final LinearLayout episodeLayout;
    private final String[] selectedId;
    private final ImageView indicator;
    private final ArrayList items;
    private final RecyclerView recyclerView;
    final SeriesActivity activity;
    ScrollToSelectedClickListener2(SeriesActivity seriesActivity, GridAdapter gridAdapter, LinearLayout linearLayout, ArrayList arrayList, String[] strArr, RecyclerView recyclerView, ImageView imageView) {
        this.activity = seriesActivity;
        this.seasonAdapter = gridAdapter;
        this.episodeLayout = linearLayout;
        this.items = arrayList;
        this.selectedId = strArr;
        this.recyclerView = recyclerView;
        this.indicator = imageView;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (this.seasonAdapter.getItemCount() <= 0) {
            return;
        }
        this.seasonAdapter.notifyDataSetChanged();
        this.episodeLayout.setVisibility(View.VISIBLE);
        this.episodeLayout.setAlpha(0.0f);
        this.episodeLayout.animate().alpha(1.0f).setDuration(140L).start();
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= this.items.size()) {
                break;
            } else if (((FilterItem2) this.items.get(i2)).key.equals(this.selectedId[i])) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        this.recyclerView.scrollToPosition(i);
        this.recyclerView.postDelayed(new FocusPositionRunnable2(this, this.recyclerView, i, this.indicator), 180L);
    }
}
