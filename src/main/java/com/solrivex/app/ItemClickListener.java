/*
 * On click, passes the item's key, title, logo URL and label to HistoryStore2.openChannel. One
 * listener is attached to each tile built by RecentAppsRow.createTile.
 */
package com.solrivex.app;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RecentAppsRow owner;

    private final HistoryStore2 historyStore;

    private final ItemHolder item;

    ItemClickListener(RecentAppsRow owner, HistoryStore2 historyStore, ItemHolder item) {
        this.owner = owner;
        this.historyStore = historyStore;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        historyStore.openChannel(item.key, item.title, item.logoUrl, item.label);
    }
}
