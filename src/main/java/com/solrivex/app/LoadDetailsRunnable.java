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
    private final String seriesId;
    private final String seriesName;
    private final String seasonId;
    private final String episodeId;
    private final LinearLayout loadingLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout contentLayout;
    private final String token;
    private final boolean flag;
    private final ExecutorService executor;
    private final TextView subtitleView;
    private final Runnable[] onDone;
    private final ArrayList items;
    private final TextView labelFour;
    private final double ratio;
    private final TextView labelTwo;
    private final Button playButton;
    private final ImageLoader3 scrollHelper;
    private final TextLinesBinder progressTracker;
    private final ImageView imageView;
    private final String url;
    private final Runnable[] onStart;
    private final Handler handler;
    private final HashMap cache;
    private final TextView labelOne;
    private final ItemListAdapter thumbnailLoader;
    private final FieldResolver detailLoader;
    private final TextView labelThree;
    private final SelectionStore resultFormatter;
    private final RatingParser3 imageLoader;
    private final String key;
    private final String[] names;
    private final TextView titleView;
    final SeriesDetailsActivity activity;
    LoadDetailsRunnable(SeriesDetailsActivity seriesDetailsActivity, String str, String str2, String str3, String str4, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, TextView textView, TextView textView2, Button button, ExecutorService executorService, String str5, boolean z, String str6, FieldResolver fieldResolver, String str7, RatingParser3 ratingParser3, double d, ArrayList arrayList, HashMap map, Handler handler, TextView textView3, TextView textView4, TextLinesBinder textLinesBinder, TextView textView5, TextView textView6, ImageLoader3 imageLoader3, ImageView imageView, ItemListAdapter itemListAdapter, SelectionStore selectionStore, String[] strArr, Runnable[] runnableArr, Runnable[] runnableArr2) {
        this.activity = seriesDetailsActivity;
        this.seriesId = str;
        this.seriesName = str2;
        this.seasonId = str3;
        this.episodeId = str4;
        this.loadingLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = linearLayout2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.playButton = button;
        this.executor = executorService;
        this.url = str5;
        this.flag = z;
        this.token = str6;
        this.detailLoader = fieldResolver;
        this.key = str7;
        this.imageLoader = ratingParser3;
        this.ratio = d;
        this.items = arrayList;
        this.cache = map;
        this.handler = handler;
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.progressTracker = textLinesBinder;
        this.labelThree = textView5;
        this.labelFour = textView6;
        this.scrollHelper = imageLoader3;
        this.imageView = imageView;
        this.thumbnailLoader = itemListAdapter;
        this.resultFormatter = selectionStore;
        this.names = strArr;
        this.onStart = runnableArr;
        this.onDone = runnableArr2;
    }

    @Override // java.lang.Runnable
    public void run() {
        if (this.seriesId.equals("") || this.seriesName.equals("") || this.seasonId.equals("") || this.episodeId.equals("")) {
            this.loadingLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.GONE);
            this.contentLayout.setVisibility(View.VISIBLE);
            this.titleView.setText(StringDecoder.decode(""));
            this.subtitleView.setText(StringDecoder.decode(""));
            return;
        }
        this.loadingLayout.setVisibility(View.VISIBLE);
        this.recyclerView.setVisibility(View.GONE);
        this.contentLayout.setVisibility(View.GONE);
        this.playButton.setEnabled(false);
        this.playButton.setAlpha(0.5f);
        this.executor.execute(new ContentLoader(this, this.seriesId, this.seriesName, this.seasonId, this.episodeId, this.url, this.flag, this.token, this.detailLoader, this.key, this.imageLoader, this.ratio, this.items, this.cache, this.handler, this.labelOne, this.labelTwo, this.progressTracker, this.labelThree, this.labelFour, this.scrollHelper, this.imageView, this.thumbnailLoader, this.resultFormatter, this.names, this.onStart, this.loadingLayout, this.recyclerView, this.contentLayout, this.titleView, this.subtitleView, this.onDone));
    }
}
