/*
 * Applies a category choice when its row is clicked. It stores the key, updates the label, runs an
 * optional callback, refreshes both adapters and scrolls the list to its top. It then fades the
 * panel out over 120 ms and hands the panel and icon to HideLayoutRunnable2 when the fade ends.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class SelectionClickListener3 implements View.OnClickListener {
    final CategoryAdapter2 categoryAdapter;
    private final String[] values;
    private final ChannelItem source;
    private final TextView label;
    private final Runnable[] onSelected;
    private final ChannelsAdapter adapter;
    private final RecyclerView list;
    private final LinearLayout panel;
    private final ImageView icon;

    SelectionClickListener3(CategoryAdapter2 categoryAdapter, String[] values, ChannelItem source, TextView label, Runnable[] onSelected, ChannelsAdapter adapter, RecyclerView list, LinearLayout panel, ImageView icon) {
        this.categoryAdapter = categoryAdapter;
        this.values = values;
        this.source = source;
        this.label = label;
        this.onSelected = onSelected;
        this.adapter = adapter;
        this.list = list;
        this.panel = panel;
        this.icon = icon;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
        // The key is written before the callback runs and before the adapters rebind, so all of
        // them already see the new value.
        this.values[0] = this.source.key;
        this.label.setText(this.source.label);
        Runnable runnable = this.onSelected[0];
        if (runnable != null) {
            runnable.run();
        }
        // Both adapters are told that all their data changed, and the list restarts at position 0
        // so the new content shows from its first row.
        this.adapter.notifyDataSetChanged();
        this.categoryAdapter.notifyDataSetChanged();
        this.list.scrollToPosition(0);
        // withEndAction runs only when the animation ends normally; until then the panel stays in
        // the layout while it fades toward alpha 0.
        this.panel.animate().alpha(0.0f).setDuration(120L).withEndAction(new HideLayoutRunnable2(this, this.panel, this.icon)).start();
    }
}
