package com.solrivex.app;

import android.view.View;

class SelectionClickListener2 implements View.OnClickListener {
    final SeriesDetailsActivity activity;
    private final SelectionStore store;
    private final String[] selection;
    private final ItemListAdapter itemAdapter;
    private final Runnable[] callbacks;
    private final PlayerLauncher playerLauncher;

    SelectionClickListener2(SeriesDetailsActivity seriesDetailsActivity, SelectionStore selectionStore, String[] strArr, ItemListAdapter itemListAdapter, Runnable[] runnableArr, PlayerLauncher playerLauncher) {
        this.activity = seriesDetailsActivity;
        this.store = selectionStore;
        this.selection = strArr;
        this.itemAdapter = itemListAdapter;
        this.callbacks = runnableArr;
        this.playerLauncher = playerLauncher;
    }

    @Override
    public void onClick(View view) {
        ContentItem2 item = this.store.loadSaved();
        if (item == null) {
            item = this.store.findFirstAvailable();
        }
        if (item != null) {
            this.selection[0] = item.season;
            this.itemAdapter.notifyDataSetChanged();
            Runnable run = this.callbacks[0];
            if (run != null) {
                run.run();
            }
            this.playerLauncher.launch(item);
        }
    }
}
