/*
 * Applies a finished parse on the handler's thread. It swaps the new categories, items and counts
 * into the shared collections, resets the selection slot and updates the title and count texts. It
 * then notifies both adapters and runs the optional callback.
 */
package com.solrivex.app;

import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class SectionUpdateTask implements Runnable {
    final SectionParseTask loader;

    private final ArrayList items;
    private final ArrayList newCategories;
    private final ArrayList allItems;
    private final ArrayList newAllItems;
    private final ArrayList displayItems;
    private final HashMap itemCounts;
    private final HashMap newItemCounts;
    private final String[] titleHolder;
    private final TextView titleView;
    private final TextView countView;
    private final GenreAdapter listAdapter;
    private final SectionAdapter sectionAdapter;
    private final Runnable[] callbacks;

    SectionUpdateTask(SectionParseTask loader, ArrayList items, ArrayList newCategories, ArrayList allItems, ArrayList newAllItems, ArrayList displayItems, HashMap itemCounts, HashMap newItemCounts, String[] titleHolder, TextView titleView, TextView countView, GenreAdapter listAdapter, SectionAdapter sectionAdapter, Runnable[] callbacks) {
        this.loader = loader;
        this.items = items;
        this.newCategories = newCategories;
        this.allItems = allItems;
        this.newAllItems = newAllItems;
        this.displayItems = displayItems;
        this.itemCounts = itemCounts;
        this.newItemCounts = newItemCounts;
        this.titleHolder = titleHolder;
        this.titleView = titleView;
        this.countView = countView;
        this.listAdapter = listAdapter;
        this.sectionAdapter = sectionAdapter;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Contents are replaced in place with clear and addAll, so adapters holding these same
        // list objects see the new data without being rebuilt.
        items.clear();
        items.addAll(newCategories);
        allItems.clear();
        allItems.addAll(newAllItems);
        // displayItems is emptied and not refilled by this task.
        displayItems.clear();
        itemCounts.clear();
        itemCounts.putAll(newItemCounts);
        titleHolder[0] = StringDecoder.decode("");
        titleView.setText(StringDecoder.decode(""));
        // With 12 entries the count shows 12 followed by a fixed suffix.
        countView.setText(allItems.size() + StringDecoder.decode(""));
        // Notifying only after the swap keeps the adapters from reading a size that no longer
        // matches their data.
        listAdapter.notifyDataSetChanged();
        sectionAdapter.notifyDataSetChanged();
        if (callbacks[0] != null) {
            callbacks[0].run();
        }
    }
}
