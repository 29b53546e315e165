/*
 * On tap, records the item's key in a shared slot, shows its label in the selection text, runs the
 * optional tap callback and scrolls the list back to the first row.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class SelectionClickListener implements View.OnClickListener {
    final ChannelsAdapter adapter;
    private final ChannelItem item;
    private final String[] lastTappedName;
    private final Runnable[] onItemTapped;
    private final RecyclerView recyclerView;
    private final TextView tvSelectionInfo;


    SelectionClickListener(ChannelsAdapter channelsadapter, String[] strings, ChannelItem item, TextView selection, Runnable[] listener, RecyclerView recyclerView) {
        this.adapter = channelsadapter;
        this.lastTappedName = strings;
        this.item = item;
        this.tvSelectionInfo = selection;
        this.onItemTapped = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onClick(View view) {
        // The key is stored before the callback runs, so the callback can read the new selection.
        this.lastTappedName[0] = this.item.key;
        this.tvSelectionInfo.setText(this.item.label);

        // An empty callback slot is skipped.
        if (this.onItemTapped[0] != null) {
            this.onItemTapped[0].run();
        }

        this.recyclerView.scrollToPosition(0);
    }
}
