/*
 * Starts loading the stored list for one series. It checks that name, url and season are all set,
 * then switches the screen to its loading state. It then hands every collection, view and adapter
 * it holds to a StoredListLoader on the executor. That loader reads SharedPreferences off the main
 * thread and posts either a ListRefresher3 or an ErrorDisplay back through the handler. Within
 * these files, the shared lists are therefore refilled only on the handler thread. DataLoader
 * holds no state of its own beyond the references it forwards.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import com.strings.codec.runtime.util.StringDecoder;

class DataLoader {

    final SeriesActivity activity;
    private final String name;
    private final String url;
    private final String season;
    private final LinearLayout emptyLayout;
    private final RecyclerView recycler;
    private final LinearLayout errorLayout;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ExecutorService executor;
    private final SharedPreferences preferences;
    private final String prefix;
    private final RatingParser2 ratingParser;
    private final Handler handler;
    /**
     * items, allItems, filteredItems and counts are the live collections behind the adapters. They
     * are passed by reference and refilled in place, so the adapters never need new list objects.
     */
    private final ArrayList items;
    private final ArrayList allItems;
    private final ArrayList filteredItems;
    private final HashMap counts;
    /**
     * status is a one-element array that serves as a mutable holder shared with the posted refresh
     * task, which writes status[0].
     */
    private final String[] status;
    private final TextView countView;
    private final TextView subtitleView2;
    private final FilterAdapter adapter;
    private final GridAdapter listAdapter;
    /**
     * callbacks is also a holder array. callbacks[0], when not null, runs after each successful
     * refresh.
     */
    private final Runnable[] callbacks;

    DataLoader(SeriesActivity activity, String name, String url, String season, LinearLayout emptyLayout, RecyclerView recycler, LinearLayout errorLayout, TextView titleView, TextView subtitleView, ExecutorService executor, SharedPreferences preferences, String prefix, RatingParser2 ratingParser, Handler handler, ArrayList items, ArrayList allItems, ArrayList filteredItems, HashMap counts, String[] status, TextView countView, TextView subtitleView2, FilterAdapter adapter, GridAdapter listAdapter, Runnable[] callbacks) {
        this.activity = activity;
        this.name = name;
        this.url = url;
        this.season = season;
        this.emptyLayout = emptyLayout;
        this.recycler = recycler;
        this.errorLayout = errorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.executor = executor;
        this.preferences = preferences;
        this.prefix = prefix;
        this.ratingParser = ratingParser;
        this.handler = handler;
        this.items = items;
        this.allItems = allItems;
        this.filteredItems = filteredItems;
        this.counts = counts;
        this.status = status;
        this.countView = countView;
        this.subtitleView2 = subtitleView2;
        this.adapter = adapter;
        this.listAdapter = listAdapter;
        this.callbacks = callbacks;
    }

    void loadData() {
        // If name, url or season is empty, nothing can be loaded: the error panel is shown with a
        // decoded title and message, and no background work is queued. A null in any of the three
        // would throw here instead.
        if (name.equals("") || url.equals("") || season.equals("")) {
            emptyLayout.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            titleView.setText(StringDecoder.decode(""));
            subtitleView.setText(StringDecoder.decode(""));
            return;
        }
        // The loading panel is shown before the work is queued, so it is visible until a posted
        // task changes the screen. ErrorDisplay hides it on failure.
        emptyLayout.setVisibility(View.VISIBLE);
        recycler.setVisibility(View.GONE);
        errorLayout.setVisibility(View.GONE);
        // prefix becomes the loader's base preference key. Each successful load posts a fresh
        // ListRefresher3, so calling loadData again simply reloads and replaces the lists.
        executor.execute(new StoredListLoader(this, preferences, prefix, ratingParser, handler, items, allItems, filteredItems, counts, status, countView, subtitleView2, adapter, listAdapter, callbacks, emptyLayout, recycler, errorLayout, titleView, subtitleView));
    }
}
