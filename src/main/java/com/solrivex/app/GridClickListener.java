/*
 * Applies a tile selection. It stores the key, sets the header text, and runs the select action.
 * It then rebinds the chip and tile adapters so both highlight the new key, and scrolls the list
 * to its top. Finally it fades the container out over 120 ms and hands off to
 * HideAfterClickAction.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

class GridClickListener implements  android.view.View.OnClickListener
{
    final GridAdapter adapter;

    private final String[] selectedKey;

    private final FilterItem2 item;

    private final TextView titleView;

    private final Runnable[] onSelectActions;

    private final FilterAdapter filterAdapter;

    private final RecyclerView recyclerView;

    private final LinearLayout container;

    private final ImageView image;

    GridClickListener( final GridAdapter adapter,  final String[] selectedKey,  final FilterItem2 item,  final TextView titleView,  final Runnable[] onSelectActions,  final FilterAdapter filterAdapter,  final RecyclerView recyclerView,  final LinearLayout container,  final ImageView image) {
        this.adapter = adapter;
        this.selectedKey = selectedKey;
        this.item = item;
        this.titleView = titleView;
        this.onSelectActions = onSelectActions;
        this.filterAdapter = filterAdapter;
        this.recyclerView = recyclerView;
        this.container = container;
        this.image = image;
    }

    public void onClick( final View v)
    {
        // Stored first, so the action and both rebinds see the new selection.
        this.selectedKey[0] = this.item.key;
        this.titleView.setText(this.item.key.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : this.item.title);
        final java.lang.Runnable action = this.onSelectActions[0];
        if (action != null)
        {
            action.run();
        }
        // Unlike FilterClickListener, this rebinds both adapters itself, so chip and tile
        // highlights change without relying on the action.
        this.filterAdapter.notifyDataSetChanged();
        this.adapter.notifyDataSetChanged();
        this.recyclerView.scrollToPosition(0);
        // Alpha only reaches 0 here; the end action hides the container and restores its alpha.
        this.container.animate().alpha(0.0F).setDuration(120L).withEndAction(new HideAfterClickAction(this, this.container, this.image)).start();
    }
}
