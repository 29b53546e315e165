package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class ChannelListLoader implements Runnable {
    final DataLoadRunnable host;
    private final SharedPreferences prefs;
    private final String prefKey;
    private final Handler handler;
    private final ArrayList channels;
    private final ArrayList sections;
    private final HashMap categoryCounts;
    private final String[] selectedCategory;
    private final TextView titleText;
    private final TextView countText;
    private final ChannelsAdapter channelAdapter;
    private final CategoryAdapter2 sectionAdapter;
    private final Runnable[] afterUpdate;
    private final LinearLayout loadingView;
    private final RecyclerView listView;
    private final LinearLayout errorView;
    private final TextView errorTitle;
    private final TextView errorMessage;

    ChannelListLoader(DataLoadRunnable refreshTask, SharedPreferences sharedPreferences, String str, Handler handler, ArrayList arrayList, ArrayList arrayList2, HashMap hashMap, String[] strArr, TextView textView, TextView textView2, ChannelsAdapter channelAdapter, CategoryAdapter2 gridAdapter, Runnable[] runnableArr, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, TextView textView3, TextView textView4) {
        host = refreshTask;
        prefs = sharedPreferences;
        prefKey = str;
        this.handler = handler;
        channels = arrayList;
        sections = arrayList2;
        categoryCounts = hashMap;
        selectedCategory = strArr;
        this.titleText = textView;
        this.countText = textView2;
        this.channelAdapter = channelAdapter;
        sectionAdapter = gridAdapter;
        afterUpdate = runnableArr;
        loadingView = linearLayout;
        listView = recyclerView;
        errorView = linearLayout2;
        errorTitle = textView3;
        errorMessage = textView4;
    }

    @Override
    public void run() {
        try {
            String rawJson = prefs.getString(prefKey + StringDecoder.decode(""), "");
            if (rawJson == null || rawJson.trim().equals("")) {
                throw new Exception(StringDecoder.decode(""));
            }

            JSONArray json = new JSONArray(rawJson);
            ArrayList<ChannelInfo> loadedChannels = new ArrayList<ChannelInfo>();
            HashMap<String, Integer> loadedCategoryCounts = new HashMap<String, Integer>();
            LinkedHashSet<String> categoryOrder = new LinkedHashSet<String>();

            for (int i = 0; i < json.length(); i++) {
                JSONObject o = json.optJSONObject(i);
                if (o == null) continue;
                String id = o.optString(StringDecoder.decode(""), "");
                if (id.equals("")) continue;

                ChannelInfo channel = new ChannelInfo(host.activity);
                channel.channelId = id;
                channel.name = o.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                channel.logoUrl = o.optString(StringDecoder.decode(""), "");
                channel.category = o.optString(StringDecoder.decode(""), "");
                channel.pattern = o.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                if (channel.pattern == null || channel.pattern.equals("")) {
                    channel.pattern = StringDecoder.decode("");
                }

                loadedChannels.add(channel);
                if (!channel.category.equals("")) {
                    categoryOrder.add(channel.category);
                    Integer count = loadedCategoryCounts.get(channel.category);
                    loadedCategoryCounts.put(channel.category, count == null ? 1 : count + 1);
                }
            }

            ArrayList<ChannelItem> newSections = new ArrayList<ChannelItem>();
            newSections.add(new ChannelItem(host.activity, StringDecoder.decode(""), StringDecoder.decode("")));
            newSections.add(new ChannelItem(host.activity, StringDecoder.decode(""), StringDecoder.decode("")));
            HashSet<String> added = new HashSet<String>();

            try {
                String navRaw = prefs.getString(prefKey + StringDecoder.decode(""), "");
                if (!(navRaw == null || navRaw.trim().equals(""))) {
                    JSONArray navArray = new JSONArray(navRaw);
                    for (int i = 0; i < navArray.length(); i++) {
                        JSONObject navObject = navArray.optJSONObject(i);
                        if (navObject == null) continue;
                        String key = navObject.optString(StringDecoder.decode(""), "");
                        String label = navObject.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        if (key.equals("") || !categoryOrder.contains(key)) continue;
                        newSections.add(new ChannelItem(host.activity, key, label));
                        added.add(key);
                    }
                }
            } catch (Exception ignored) {}

            // Categories without an explicit navigation entry get a generated label
            for (String category : categoryOrder) {
                if (!added.contains(category)) newSections.add(new ChannelItem(host.activity, category, StringDecoder.decode("") + category));
            }

            handler.post(new ChannelListUpdater(this, channels, loadedChannels, sections, newSections, categoryCounts, loadedCategoryCounts, selectedCategory, titleText, countText, channelAdapter, sectionAdapter, afterUpdate));
        } catch (Exception e) {
            handler.post(new LoadErrorShower(this, loadingView, listView, errorView, errorTitle, e, errorMessage));
        }
    }
}
