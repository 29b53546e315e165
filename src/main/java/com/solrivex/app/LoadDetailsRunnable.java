/*
 * Starts loading a series' details: it first checks that the server address, credentials and
 * series id are all non-empty, showing an empty-state message and stopping if any is blank.
 * Otherwise it switches the screen to its loading state, disables the play button, and hands every
 * input, view, collection and holder array to a ContentLoader run on the given executor. The
 * loader receives the same list, map and array references, not copies, so it and any other holder
 * of them share one set of seasons, episodes and selections. Because run touches views directly,
 * it has to be called on the UI thread.
 */
package com.solrivex.app;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

// 加载剧集详情的 Runnable
class LoadDetailsRunnable implements Runnable {
    private final String baseUrl;
    private final String username;
    private final String password;
    private final String seriesId;
    private final LinearLayout loadingLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyView;
    private final String seriesName;
    private final boolean isM3u;
    private final ExecutorService executor;
    private final TextView emptyMessage;
    /**
     * Callbacks are held in arrays rather than as plain Runnables, so a slot can be filled or
     * replaced after this object is built and every holder of the array sees the change;
     * loadEpisodesRef works the same way.
     */
    private final Runnable[] updatePlayButtonRef;
    /**
     * Untyped list and map passed by reference to ContentLoader; this class never reads or writes
     * them itself.
     */
    private final ArrayList seasons;
    private final TextView labelFour;
    private final double fallbackRating;
    private final TextView labelTwo;
    private final Button playButton;
    private final ImageLoader3 imageLoader;
    private final TextLinesBinder textLinesBinder;
    private final ImageView imageView;
    private final String url;
    private final Runnable[] loadEpisodesRef;
    private final Handler handler;
    private final HashMap episodesBySeason;
    private final TextView labelOne;
    private final ItemListAdapter seasonAdapter;
    private final FieldResolver fieldResolver;
    private final TextView labelThree;
    private final SelectionStore selectionStore;
    private final RatingParser3 ratingParser;
    private final String coverUrl;
    /**
     * Holder array for the selected season, so a value written through it by one holder is seen by
     * all the others.
     */
    private final String[] selectedSeason;
    private final TextView emptyTitle;
    final SeriesDetailsActivity activity;
    LoadDetailsRunnable(SeriesDetailsActivity activity, String baseUrl, String username, String password, String seriesId, LinearLayout loadingLayout, RecyclerView recyclerView, LinearLayout emptyView, TextView emptyTitle, TextView emptyMessage, Button playButton, ExecutorService executor, String url, boolean isM3u, String seriesName, FieldResolver fieldResolver, String coverUrl, RatingParser3 ratingParser, double fallbackRating, ArrayList seasons, HashMap episodesBySeason, Handler handler, TextView labelOne, TextView labelTwo, TextLinesBinder textLinesBinder, TextView labelThree, TextView labelFour, ImageLoader3 imageLoader, ImageView imageView, ItemListAdapter seasonAdapter, SelectionStore selectionStore, String[] selectedSeason, Runnable[] loadEpisodesRef, Runnable[] updatePlayButtonRef) {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        this.seriesId = seriesId;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
        this.playButton = playButton;
        this.executor = executor;
        this.url = url;
        this.isM3u = isM3u;
        this.seriesName = seriesName;
        this.fieldResolver = fieldResolver;
        this.coverUrl = coverUrl;
        this.ratingParser = ratingParser;
        this.fallbackRating = fallbackRating;
        this.seasons = seasons;
        this.episodesBySeason = episodesBySeason;
        this.handler = handler;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.textLinesBinder = textLinesBinder;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.imageLoader = imageLoader;
        this.imageView = imageView;
        this.seasonAdapter = seasonAdapter;
        this.selectionStore = selectionStore;
        this.selectedSeason = selectedSeason;
        this.loadEpisodesRef = loadEpisodesRef;
        this.updatePlayButtonRef = updatePlayButtonRef;
    }

    @Override // java.lang.Runnable
    public void run() {
        // All four values must be non-empty, and equals is called on each, so none may be null;
        // for example, a blank password skips the load entirely and shows the empty state.
        if (this.baseUrl.equals("") || this.username.equals("") || this.password.equals("") || this.seriesId.equals("")) {
            this.loadingLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyTitle.setText(StringDecoder.decode(""));
            this.emptyMessage.setText(StringDecoder.decode(""));
            // Returning here leaves the play button as it was, since only the loading path below
            // disables it.
            return;
        }
        // Only the loading panel is shown while the request runs; the list and empty view stay
        // hidden until something later changes them.
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        // The button is disabled and dimmed to half opacity so it can't be pressed before details
        // arrive; nothing in this class turns it back on, and updatePlayButtonRef goes to the
        // loader with the rest of the state.
        this.playButton.setEnabled(false);
        this.playButton.setAlpha(0.5f);
        // execute queues the work and returns at once; this runnable passes itself as the loader's
        // first argument, along with the handler and every view above.
        this.executor.execute(new ContentLoader(this, this.baseUrl, this.username, this.password, this.seriesId, this.url, this.isM3u, this.seriesName, this.fieldResolver, this.coverUrl, this.ratingParser, this.fallbackRating, this.seasons, this.episodesBySeason, this.handler, this.labelOne, this.labelTwo, this.textLinesBinder, this.labelThree, this.labelFour, this.imageLoader, this.imageView, this.seasonAdapter, this.selectionStore, this.selectedSeason, this.loadEpisodesRef, this.loadingLayout, this.recyclerView, this.emptyView, this.emptyTitle, this.emptyMessage, this.updatePlayButtonRef));
    }
}
