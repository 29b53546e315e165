/*
 * Applies a chip selection. It stores the item's key in the shared selectedKey and sets the header
 * text: a fixed decoded text for one special key, the item's title otherwise. It then runs the
 * current select action, if any, and scrolls the list to its first row.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class FilterClickListener implements View.OnClickListener
{
    final FilterAdapter adapter;

    private final String[] selectedKey;

    private final FilterItem2 item;

    private final TextView titleView;

    private final Runnable[] onSelectActions;

    private final RecyclerView recyclerView;
    
    FilterClickListener(final FilterAdapter adapter, final String[] selectedKey, final FilterItem2 item, final TextView titleView, final Runnable[] onSelectActions, final RecyclerView recyclerView) {
        this.adapter = adapter;
        this.selectedKey = selectedKey;
        this.item = item;
        this.titleView = titleView;
        this.onSelectActions = onSelectActions;
        this.recyclerView = recyclerView;
    }

    public void onClick(final View v)
    {
        // Written before the action runs, so the action sees the new key.
        this.selectedKey[0] = this.item.key;
        this. titleView.setText(this.item.key.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : this.item.title);
        // Read at click time rather than at construction, so an action installed later is still
        // used.
        Runnable action = this.onSelectActions[0];
        if (action != null)
        {
            action.run();
        }
        this.recyclerView.scrollToPosition(0);
    }
}
