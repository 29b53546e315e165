/*
 * Starts a channel list load after checking its inputs, switching between three screen states:
 * loading, list and empty. If the base url, category or query is empty, it shows the empty layout
 * with decoded error and message texts and stops. Otherwise it shows only the loading layout and
 * hands the shared lists, counts map, adapters, prefs and views to a ChannelListLoader on the
 * executor. These objects are passed by reference, so the loader's changes reach the adapters and
 * anyone else holding the same arrays.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

class DataLoadRunnable implements Runnable {

    final ChannelsActivity activity;
    private final String baseUrl;
    private final String category;
    private final String query;
    private final LinearLayout loadingLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyLayout;
    private final TextView errorView;
    private final TextView messageView;
    private final ExecutorService executor;
    private final SharedPreferences prefs;
    private final String prefsKey;
    private final Handler handler;
    private final ArrayList channels;
    private final ArrayList sections;
    private final HashMap categoryCounts;
    /**
     * A one-element array so the loader can replace the current category and every holder of the
     * array sees the new value.
     */
    private final String[] selectedCategory;
    private final TextView titleView;
    private final TextView subtitleView;
    private final ChannelsAdapter adapter;
    private final CategoryAdapter2 sectionAdapter;
    /**
     * An array rather than plain Runnables, so its slots can be filled or read after this object
     * is built.
     */
    private final Runnable[] callbacks;

    DataLoadRunnable(ChannelsActivity activity, String baseUrl, String category, String query, LinearLayout loadingLayout, RecyclerView recyclerView, LinearLayout emptyLayout, TextView errorView, TextView messageView, ExecutorService executor, SharedPreferences prefs, String prefsKey, Handler handler, ArrayList channels, ArrayList sections, HashMap categoryCounts, String[] selectedCategory, TextView titleView, TextView subtitleView, ChannelsAdapter adapter, CategoryAdapter2 sectionAdapter, Runnable[] callbacks) {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.category = category;
        this.query = query;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.errorView = errorView;
        this.messageView = messageView;
        this.executor = executor;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.handler = handler;
        this.channels = channels;
        this.sections = sections;
        this.categoryCounts = categoryCounts;
        this.selectedCategory = selectedCategory;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.adapter = adapter;
        this.sectionAdapter = sectionAdapter;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // Each of the three values must be non-null, since equals is called on it; any one that is
        // empty routes to the empty state.
        if (baseUrl.equals("") || category.equals("") || query.equals("")) {
            loadingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            errorView.setText(StringDecoder.decode(""));
            messageView.setText(StringDecoder.decode(""));
            return;
        }
        // Visibility is set before the work is queued so the loading layout shows while the loader
        // runs; the loader receives the same three views to set the final state.
        loadingLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        // The loader runs on the executor's thread, not on the thread that called run.
        executor.execute(new ChannelListLoader(this, prefs, prefsKey, handler, channels, sections, categoryCounts, selectedCategory, titleView, subtitleView, adapter, sectionAdapter, callbacks, loadingLayout, recyclerView, emptyLayout, errorView, messageView));
    }

}
