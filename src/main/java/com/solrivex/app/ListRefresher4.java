/*
 * Rebuilds the episode list for the season named in selection[0]. It copies that season's episodes
 * from the grouped map into the shared items list. It then sets the title and count text, notifies
 * both adapters, and switches between the list and the empty panel. Last, it runs callbacks[0] if
 * one is set. selection and callbacks are one-element holders, so other code can change the chosen
 * season or the follow-up step after this runnable is built.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

class ListRefresher4 implements Runnable {
    final SeriesDetailsActivity activity;
    private final ArrayList items;
    private final HashMap itemsByGroup;
    private final String[] selection;
    private final TextView titleView;
    private final TextView countView;
    private final EpisodeAdapter episodeAdapter;
    private final ItemListAdapter seasonAdapter;
    private final LinearLayout loadingView;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyView;
    private final TextView emptyTitle;
    private final TextView emptyMessage;
    private final Runnable[] callbacks;

    ListRefresher4(SeriesDetailsActivity activity, ArrayList items, HashMap itemsByGroup, String[] selection, TextView titleView, TextView countView, EpisodeAdapter episodeAdapter, ItemListAdapter seasonAdapter, LinearLayout loadingView, RecyclerView recyclerView, LinearLayout emptyView, TextView emptyTitle, TextView emptyMessage, Runnable[] callbacks) {
        this.activity = activity;
        this.items = items;
        this.itemsByGroup = itemsByGroup;
        this.selection = selection;
        this.titleView = titleView;
        this.countView = countView;
        this.episodeAdapter = episodeAdapter;
        this.seasonAdapter = seasonAdapter;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        String titleText;
        // Cleared first, so a season with no entry in the map ends with an empty list rather than
        // the previous season's episodes.
        this.items.clear();
        // Raw map lookup; a season with no entry gives null and adds nothing.
        ArrayList seasonEpisodes = (ArrayList) this.itemsByGroup.get(this.selection[0]);
        if (seasonEpisodes != null) {
            this.items.addAll(seasonEpisodes);
        }
        // An empty selection gets a fixed title; any other season name is placed between two
        // decoded pieces.
        if (this.selection[0].equals("")) {
            titleText = StringDecoder.decode("");
        } else {
            titleText = new StringBuilder(StringDecoder.decode("")).append(this.selection[0]).append(StringDecoder.decode("")).toString();
        }
        this.titleView.setText(titleText);
        // The count is the size followed by one of two suffixes, chosen by whether the size is
        // exactly 1; for example, 1 and 5 get different suffixes.
        this.countView.setText(new StringBuilder(String.valueOf(this.items.size())).append(StringDecoder.decode(this.items.size() == 1 ? "" : "")).toString());
        // items was changed in place, so the adapter must be told; the season adapter is redrawn
        // as well.
        this.episodeAdapter.notifyDataSetChanged();
        this.seasonAdapter.notifyDataSetChanged();
        // The loading panel is hidden in both branches below.
        this.loadingView.setVisibility(View.GONE);
        if (this.items.isEmpty()) {
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyTitle.setText(StringDecoder.decode(""));
            this.emptyMessage.setText(StringDecoder.decode(""));
        } else {
            this.emptyView.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
        // Read when the runnable runs, not when it is built, so a callback stored later still
        // runs; null means there is no follow-up.
        Runnable callback = this.callbacks[0];
        if (callback != null) {
            callback.run();
        }
    }
}
