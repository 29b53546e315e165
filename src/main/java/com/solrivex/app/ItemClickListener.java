package com.solrivex.app;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final RecentAppsRow owner;

    private final HistoryStore2 listener;

    private final ItemHolder item;

    ItemClickListener(RecentAppsRow owner, HistoryStore2 listener, ItemHolder item) {
        this.owner = owner;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        listener.openChannel(item.name, item.url, item.group, item.label);
    }
}
