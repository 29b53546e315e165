package com.solrivex.app;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.strings.codec.runtime.util.StringDecoder;

class ChannelListUpdater implements Runnable {
    final ChannelListLoader loader;
    private final ArrayList channels;
    private final ArrayList newChannels;
    private final ArrayList sections;
    private final ArrayList newSections;
    private final HashMap categoryCounts;
    private final HashMap newCategoryCounts;
    private final String[] selectedCategory;
    private final TextView titleText;
    private final TextView countText;
    private final ChannelsAdapter channelAdapter;
    private final CategoryAdapter2 sectionAdapter;
    private final Runnable[] afterUpdate;

    ChannelListUpdater(ChannelListLoader channelListLoader, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3, ArrayList arrayList4, HashMap hashMap, HashMap hashMap2, String[] strArr, TextView textView, TextView textView2, ChannelsAdapter channelAdapter, CategoryAdapter2 gridAdapter, Runnable[] runnableArr) {
        loader = channelListLoader;
        channels = arrayList;
        newChannels = arrayList2;
        sections = arrayList3;
        newSections = arrayList4;
        categoryCounts = hashMap;
        newCategoryCounts = hashMap2;
        selectedCategory = strArr;
        this.titleText = textView;
        this.countText = textView2;
        this.channelAdapter = channelAdapter;
        sectionAdapter = gridAdapter;
        afterUpdate = runnableArr;
    }

    @Override
    public void run() {
        channels.clear();
        channels.addAll(newChannels);
        sections.clear();
        sections.addAll(newSections);
        categoryCounts.clear();
        categoryCounts.putAll(newCategoryCounts);
        selectedCategory[0] = StringDecoder.decode("");
        titleText.setText(StringDecoder.decode(""));
        countText.setText(channels.size() + StringDecoder.decode(""));
        channelAdapter.notifyDataSetChanged();
        sectionAdapter.notifyDataSetChanged();
        if (afterUpdate[0] != null) afterUpdate[0].run();
    }
}
