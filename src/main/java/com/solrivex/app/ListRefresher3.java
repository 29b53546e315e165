/*
 * Applies a freshly parsed list on the handler thread. It replaces the contents of the shared
 * lists and count map in place and empties the third list. It then writes the shared status and
 * header texts, notifies both adapters, and finally runs the optional loaded callback. Because all
 * of this happens in one posted task, the adapters see the data change and the notification in the
 * same turn of the main loop.
 */
package com.solrivex.app;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.strings.codec.runtime.util.StringDecoder;

class ListRefresher3 implements Runnable {

    final StoredListLoader owner;
    private final ArrayList items;
    private final ArrayList newItems;
    private final ArrayList sections;
    private final ArrayList newSections;
    private final ArrayList favorites;
    private final HashMap counts;
    private final HashMap newCounts;
    private final String[] status;
    private final TextView titleView;
    private final TextView countView;
    private final FilterAdapter adapter;
    private final GridAdapter listAdapter;
    private final Runnable[] callbacks;

    ListRefresher3(StoredListLoader owner, ArrayList items, ArrayList newItems, ArrayList sections, ArrayList newSections, ArrayList favorites, HashMap counts, HashMap newCounts, String[] status, TextView titleView, TextView countView, FilterAdapter adapter, GridAdapter listAdapter, Runnable[] callbacks) {
        this.owner = owner;
        this.items = items;
        this.newItems = newItems;
        this.sections = sections;
        this.newSections = newSections;
        this.favorites = favorites;
        this.counts = counts;
        this.newCounts = newCounts;
        this.status = status;
        this.titleView = titleView;
        this.countView = countView;
        this.adapter = adapter;
        this.listAdapter = listAdapter;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Clearing and then adding keeps the list object the adapter already holds. Assigning a
        // new list would leave the adapter showing the old data.
        items.clear();
        items.addAll(newItems);
        sections.clear();
        sections.addAll(newSections);
        // favorites is emptied and never refilled here, so whatever it held before is dropped on
        // every refresh.
        favorites.clear();
        counts.clear();
        counts.putAll(newCounts);
        status[0] = StringDecoder.decode("");
        titleView.setText(StringDecoder.decode(""));
        // The count is the size of sections after the copy, followed by a decoded suffix; for
        // example, 12 entries give "12" plus that suffix.
        countView.setText(new StringBuilder(String.valueOf(sections.size())).append(StringDecoder.decode("")).toString());
        // Both adapters are notified only after every collection is updated, so neither one binds
        // against a half-filled list.
        adapter.notifyDataSetChanged();
        listAdapter.notifyDataSetChanged();
        // callbacks[0] is read when the task runs, so a callback stored after this task was
        // created is still used. A null slot is skipped.
        Runnable onLoadedListener = callbacks[0];
        if (onLoadedListener != null) {
            onLoadedListener.run();
        }
    }
}
