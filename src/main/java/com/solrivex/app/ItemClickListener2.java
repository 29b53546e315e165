/*
 * Handles a tap on one category card. It hides the given popup layout, then passes the captured
 * item's key, title, logo URL and label to HistoryStore2.openChannel.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;

class ItemClickListener2 implements View.OnClickListener {
    private final HistoryStore2 navigator;
    private final ItemHolder item;
    private final LinearLayout layout;
    final CategoryAdapter owner;

    ItemClickListener2(CategoryAdapter owner, LinearLayout layout, HistoryStore2 navigator, ItemHolder item) {
        this.owner = owner;
        this.layout = layout;
        this.navigator = navigator;
        this.item = item;
    }

    public void onClick(View view) {
        this.layout.setVisibility(View.GONE);
        this.navigator.openChannel(this.item.key, this.item.title, this.item.logoUrl, this.item.label);
    }
}
