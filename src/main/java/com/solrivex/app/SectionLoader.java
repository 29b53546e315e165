/*
 * Starts loading one section's entries. It checks that provider, section name and URL are set,
 * switches the screen to its loading state and hands a SectionParseTask to the executor. The
 * lists, map, adapters and views it holds are shared with that task and with SectionUpdateTask,
 * which replaces their contents on the handler's thread, so all of them must be the same objects
 * the screen displays.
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

class SectionLoader {
    final MoviesActivity activity;

    private final String providerId;
    private final String sectionName;
    private final String sectionUrl;
    private final LinearLayout loadingLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyLayout;
    private final TextView titleView;
    private final TextView countView;
    private final ExecutorService executor;
    private final SharedPreferences prefs;
    private final String cacheKeyPrefix;
    private final RatingParser ratingParser;
    private final TimestampParser timestampParser;
    private final Handler handler;
    private final ArrayList items;
    private final ArrayList allItems;
    private final ArrayList displayItems;
    private final HashMap itemCounts;
    /**
     * One-element holder shared with SectionUpdateTask, which resets slot 0 after each successful
     * load.
     */
    private final String[] selectedTypeKey;
    private final TextView titleText;
    private final TextView countText;
    private final GenreAdapter listAdapter;
    private final SectionAdapter sectionAdapter;
    /**
     * Slot 0 holds an optional callback that SectionUpdateTask runs after each successful load;
     * null means none.
     */
    private final Runnable[] callbacks;

    SectionLoader(MoviesActivity activity, String providerId, String sectionName, String sectionUrl, LinearLayout loadingLayout, RecyclerView recyclerView, LinearLayout emptyLayout, TextView titleView, TextView countView, ExecutorService executor, SharedPreferences prefs, String cacheKeyPrefix, RatingParser ratingParser, TimestampParser timestampParser, Handler handler, ArrayList items, ArrayList allItems, ArrayList displayItems, HashMap itemCounts, String[] selectedTypeKey, TextView titleText, TextView countText, GenreAdapter listAdapter, SectionAdapter sectionAdapter, Runnable[] callbacks) {
        this.activity = activity;
        this.providerId = providerId;
        this.sectionName = sectionName;
        this.sectionUrl = sectionUrl;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.titleView = titleView;
        this.countView = countView;
        this.executor = executor;
        this.prefs = prefs;
        this.cacheKeyPrefix = cacheKeyPrefix;
        this.ratingParser = ratingParser;
        this.timestampParser = timestampParser;
        this.handler = handler;
        this.items = items;
        this.allItems = allItems;
        this.displayItems = displayItems;
        this.itemCounts = itemCounts;
        this.selectedTypeKey = selectedTypeKey;
        this.titleText = titleText;
        this.countText = countText;
        this.listAdapter = listAdapter;
        this.sectionAdapter = sectionAdapter;
        this.callbacks = callbacks;
    }

    /**
     * Touches views directly, so it must run on the UI thread; a null value for any of the three
     * strings throws instead of showing the empty state.
     */
    void load() {
        // If any of the three strings is empty, the empty layout is shown with fixed texts and no
        // background work starts.
        if (providerId.equals("") || sectionName.equals("") || sectionUrl.equals("")) {
            loadingLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            titleView.setText(StringDecoder.decode(""));
            countView.setText(StringDecoder.decode(""));
            return;
        }
        // The loading layout is shown and the list hidden before the task is queued, so stale
        // content stays hidden while parsing runs; each call queues a fresh task.
        loadingLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        executor.execute(new SectionParseTask(this, prefs, cacheKeyPrefix, ratingParser, timestampParser, handler, items, allItems, displayItems, itemCounts, selectedTypeKey, titleText, countText, listAdapter, sectionAdapter, callbacks, loadingLayout, recyclerView, emptyLayout, titleView, countView));
    }
}
