/*
 * On click, refreshes the section adapter and fades the section panel in over 140 ms. It then
 * scrolls the list to the section whose key matches the current selection and moves focus to that
 * row after a short delay. The selection lives in a one-element array shared with other code, so
 * each click reads the current value.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

class ScrollToSelectedClickListener implements View.OnClickListener {
    final ChannelsActivity activity;
    private final CategoryAdapter2 adapter;
    private final LinearLayout panel;
    private final ArrayList items;
    private final String[] selectedState;
    private final RecyclerView listView;
    private final ImageView fallbackFocus;

    ScrollToSelectedClickListener(ChannelsActivity activity, CategoryAdapter2 adapter, LinearLayout panel, ArrayList items, String[] selectedState, RecyclerView listView, ImageView fallbackFocus) {
        this.activity = activity;
        this.adapter = adapter;
        this.panel = panel;
        this.items = items;
        this.selectedState = selectedState;
        this.listView = listView;
        this.fallbackFocus = fallbackFocus;
    }

    @Override
    public void onClick(View view) {
        try {
            // When the adapter has no items, the click does nothing and the panel stays as it was.
            if (adapter.getItemCount() > 0) {
                adapter.notifyDataSetChanged();
                panel.setVisibility(View.VISIBLE);
                panel.setAlpha(0.0f);
                panel.animate().alpha(1.0f).setDuration(140).start();

                // The index starts at 0, so when no section key equals the selected one, the first
                // row is used.
                int targetIndex = 0;
                for (int i = 0; i < items.size(); i++) {
                    // Keys are compared with equals and the first match wins, so a key listed
                    // twice resolves to its earlier row.
                    if (((ChannelItem) items.get(i)).key.equals(selectedState[0])) {
                        targetIndex = i;
                        break;
                    }
                }

                listView.scrollToPosition(targetIndex);
                // Focus waits 180 ms so the scroll can lay the row out first; if the row still has
                // no view by then, the fallback image gets focus instead.
                listView.postDelayed(new FocusPositionRunnable(this, listView, targetIndex, fallbackFocus), 180);
            }
        } catch (Exception ignored) {}
    }
}
