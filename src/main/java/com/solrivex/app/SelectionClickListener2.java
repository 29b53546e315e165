/*
 * On click, picks the item to play: the saved item from the store if there is one, otherwise the
 * first available. When an item is found, it writes that item's season into the shared one-element
 * selection slot, refreshes the list adapter so the new season shows, runs the optional callback
 * in the first callback slot, and then launches the player.
 */
package com.solrivex.app;

import android.view.View;

class SelectionClickListener2 implements View.OnClickListener {
    final SeriesDetailsActivity activity;
    private final SelectionStore store;
    private final String[] selection;
    private final ItemListAdapter itemAdapter;
    private final Runnable[] callbacks;
    private final PlayerLauncher playerLauncher;

    SelectionClickListener2(SeriesDetailsActivity activity, SelectionStore store, String[] selection, ItemListAdapter itemAdapter, Runnable[] callbacks, PlayerLauncher playerLauncher) {
        this.activity = activity;
        this.store = store;
        this.selection = selection;
        this.itemAdapter = itemAdapter;
        this.callbacks = callbacks;
        this.playerLauncher = playerLauncher;
    }

    @Override
    public void onClick(View view) {
        ContentItem2 item = this.store.loadSaved();
        // If there is no saved item, the first available item is used; if both are null, the click
        // does nothing.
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
