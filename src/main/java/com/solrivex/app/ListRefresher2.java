/*
 * Rebuilds the items list from RecentAppsRow sorted newest first, then updates the count label and
 * notifies the adapter. When anything was loaded, it fades the container in and schedules focus
 * onto the first row. items is cleared and refilled in place, so every holder of that list
 * reference sees the new contents.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;

class ListRefresher2 implements Runnable {
    final HomeActivity activity;
    private final ArrayList items; private final RecentAppsRow repository;
    private final TextView countView; private final CategoryAdapter adapter;
    private final LinearLayout container; private final RecyclerView recyclerView;
    private final ImageView imageView;

    ListRefresher2(HomeActivity activity, ArrayList items, RecentAppsRow repository,
                            TextView countView, CategoryAdapter adapter, LinearLayout container,
                            RecyclerView recyclerView, ImageView imageView) {
        this.activity = activity;
        this.items = items; this.repository = repository;
        this.countView = countView; this.adapter = adapter;
        this.container = container; this.recyclerView = recyclerView; this.imageView = imageView;
    }

    @Override
    public void run() {
        items.clear();
        ArrayList loaded = repository.loadRecentItems();
        // Sorting before addAll leaves items in newest-first order.
        Collections.sort(loaded, new ItemDateComparator(this));
        items.addAll(loaded);
        // The label is the count plus a StringDecoder suffix chosen by whether the count is
        // exactly 1.
        countView.setText(items.size() + StringDecoder.decode(items.size() == 1 ? "" : ""));
        adapter.notifyDataSetChanged();
        // With an empty result, the container's visibility and focus stay as they were.
        if (items.size() == 0) return;
        container.setVisibility(View.VISIBLE);
        container.setAlpha(0f);
        container.animate().alpha(1f).setDuration(140).start();
        recyclerView.scrollToPosition(0);
        // The 180 ms delay lets the scroll to position 0 lay out the first row before focusing it.
        recyclerView.postDelayed(new FocusFirstItemTask2(this, recyclerView, imageView), 180);
    }
}
