package com.solrivex.app;

import android.view.View;

class SelectionClickListener2 implements View.OnClickListener {
    final SeriesDetailsActivity activity;
    private final SelectionStore store;
    private final String[] selection;
    private final ItemListAdapter itemAdapter;
    private final Runnable[] callbacks;
    private final PlayerLauncher history;

    SelectionClickListener2(SeriesDetailsActivity seriesDetailsActivity, SelectionStore selectionStore, String[] strArr, ItemListAdapter itemListAdapter, Runnable[] runnableArr, PlayerLauncher serviceProvider) {
        this.activity = seriesDetailsActivity;
        this.store = selectionStore;
        this.selection = strArr;
        this.itemAdapter = itemListAdapter;
        this.callbacks = runnableArr;
        this.history = serviceProvider;
    }

    @Override
    public void onClick(View view) {
        ContentItem2 loadSaved = this.store.loadSaved();
        if (loadSaved == null) {
            loadSaved = this.store.findFirstAvailable();
        }
        if (loadSaved != null) {
            this.selection[0] = loadSaved.season;
            this.itemAdapter.notifyDataSetChanged();
            Runnable run = this.callbacks[0];
            if (run != null) {
                run.run();
            }
            this.history.launch(loadSaved);
        }
    }
}
