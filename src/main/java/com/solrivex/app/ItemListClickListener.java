/*
 * Click handler for a group card. It stores the card's group in the shared selection slot and has
 * the adapter rebind every row. It then runs the callback in callbacks[0], if one is set.
 */
package com.solrivex.app;

import android.view.View;

class ItemListClickListener implements View.OnClickListener {
    final ItemListAdapter adapter;
    private final String[] selection;
    private final String value;
    private final Runnable[] callbacks;

    ItemListClickListener(ItemListAdapter adapter, String[] selection, String value, Runnable[] callbacks) {
        this.adapter = adapter;
        this.selection = selection;
        this.value = value;
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View view) {
        this.selection[0] = this.value;
        // A full refresh is needed because the previously selected row must lose its highlight as
        // well.
        this.adapter.notifyDataSetChanged();
        // The slot is read at click time rather than at construction, so a callback installed
        // later is still picked up.
        Runnable runnable = this.callbacks[0];
        if (runnable != null) {
            runnable.run();
        }
    }
}
