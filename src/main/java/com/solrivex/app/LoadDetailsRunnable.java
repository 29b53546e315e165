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
    private final Runnable[] updatePlayButtonRef;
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
    private final String[] selectedSeason;
    private final TextView emptyTitle;
    final SeriesDetailsActivity activity;
    LoadDetailsRunnable(SeriesDetailsActivity seriesDetailsActivity, String str, String str2, String str3, String str4, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, TextView textView, TextView textView2, Button button, ExecutorService executorService, String str5, boolean z, String str6, FieldResolver fieldResolver, String str7, RatingParser3 ratingParser3, double d, ArrayList arrayList, HashMap map, Handler handler, TextView textView3, TextView textView4, TextLinesBinder textLinesBinder, TextView textView5, TextView textView6, ImageLoader3 imageLoader3, ImageView imageView, ItemListAdapter itemListAdapter, SelectionStore selectionStore, String[] strArr, Runnable[] runnableArr, Runnable[] runnableArr2) {
        this.activity = seriesDetailsActivity;
        this.baseUrl = str;
        this.username = str2;
        this.password = str3;
        this.seriesId = str4;
        this.loadingLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.emptyView = linearLayout2;
        this.emptyTitle = textView;
        this.emptyMessage = textView2;
        this.playButton = button;
        this.executor = executorService;
        this.url = str5;
        this.isM3u = z;
        this.seriesName = str6;
        this.fieldResolver = fieldResolver;
        this.coverUrl = str7;
        this.ratingParser = ratingParser3;
        this.fallbackRating = d;
        this.seasons = arrayList;
        this.episodesBySeason = map;
        this.handler = handler;
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.textLinesBinder = textLinesBinder;
        this.labelThree = textView5;
        this.labelFour = textView6;
        this.imageLoader = imageLoader3;
        this.imageView = imageView;
        this.seasonAdapter = itemListAdapter;
        this.selectionStore = selectionStore;
        this.selectedSeason = strArr;
        this.loadEpisodesRef = runnableArr;
        this.updatePlayButtonRef = runnableArr2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.baseUrl.equals("") || this.username.equals("") || this.password.equals("") || this.seriesId.equals("")) {
            this.loadingLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.emptyTitle.setText(StringDecoder.decode(""));
            this.emptyMessage.setText(StringDecoder.decode(""));
            return;
        }
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
        this.playButton.setEnabled(false);
        this.playButton.setAlpha(0.5f);
        this.executor.execute(new ContentLoader(this, this.baseUrl, this.username, this.password, this.seriesId, this.url, this.isM3u, this.seriesName, this.fieldResolver, this.coverUrl, this.ratingParser, this.fallbackRating, this.seasons, this.episodesBySeason, this.handler, this.labelOne, this.labelTwo, this.textLinesBinder, this.labelThree, this.labelFour, this.imageLoader, this.imageView, this.seasonAdapter, this.selectionStore, this.selectedSeason, this.loadEpisodesRef, this.loadingLayout, this.recyclerView, this.emptyView, this.emptyTitle, this.emptyMessage, this.updatePlayButtonRef));
    }
}
