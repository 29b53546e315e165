/*
 * Reads a channel list stored as a JSON array in shared preferences and builds channel objects,
 * per-category counts and an ordered list of navigation sections. All parsing goes into fresh
 * local collections, and this runnable never writes the shared lists or maps itself. A posted
 * ChannelListUpdater copies the results into the shared state, and a failure in the main read or
 * parse posts a LoadErrorShower instead. A second preference holds navigation labels, and errors
 * while reading it are swallowed so the channel list still loads.
 */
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

    ChannelListLoader(DataLoadRunnable host, SharedPreferences prefs, String prefKey, Handler handler, ArrayList channels, ArrayList sections, HashMap categoryCounts, String[] selectedCategory, TextView titleText, TextView countText, ChannelsAdapter channelAdapter, CategoryAdapter2 sectionAdapter, Runnable[] afterUpdate, LinearLayout loadingView, RecyclerView listView, LinearLayout errorView, TextView errorTitle, TextView errorMessage) {
        this.host = host;
        this.prefs = prefs;
        this.prefKey = prefKey;
        this.handler = handler;
        this.channels = channels;
        this.sections = sections;
        this.categoryCounts = categoryCounts;
        this.selectedCategory = selectedCategory;
        this.titleText = titleText;
        this.countText = countText;
        this.channelAdapter = channelAdapter;
        this.sectionAdapter = sectionAdapter;
        this.afterUpdate = afterUpdate;
        this.loadingView = loadingView;
        this.listView = listView;
        this.errorView = errorView;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        try {
            // The preference name is prefKey plus a decoded suffix; a missing entry yields the
            // empty default.
            String rawJson = prefs.getString(prefKey + StringDecoder.decode(""), "");
            // Blank or absent data is turned into an exception, so it follows the same error path
            // as malformed JSON.
            if (rawJson == null || rawJson.trim().equals("")) {
                throw new Exception(StringDecoder.decode(""));
            }

            // A malformed or non-array string throws here and lands in the outer catch.
            JSONArray json = new JSONArray(rawJson);
            ArrayList<ChannelInfo> loadedChannels = new ArrayList<ChannelInfo>();
            HashMap<String, Integer> loadedCategoryCounts = new HashMap<String, Integer>();
            LinkedHashSet<String> categoryOrder = new LinkedHashSet<String>();

            for (int i = 0; i < json.length(); i++) {
                // Elements that are not objects are skipped instead of failing the whole load.
                JSONObject o = json.optJSONObject(i);
                if (o == null) continue;
                String id = o.optString(StringDecoder.decode(""), "");
                // Entries without an id are dropped. Ids are not checked against each other, so
                // two entries sharing an id both load.
                if (id.equals("")) continue;

                ChannelInfo channel = new ChannelInfo(host.activity);
                channel.channelId = id;
                channel.name = o.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                channel.logoUrl = o.optString(StringDecoder.decode(""), "");
                channel.category = o.optString(StringDecoder.decode(""), "");
                channel.pattern = o.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                // optString returns the stored value when the field exists, so a present but empty
                // pattern arrives as "" and is replaced here by a decoded default.
                if (channel.pattern == null || channel.pattern.equals("")) {
                    channel.pattern = StringDecoder.decode("");
                }

                loadedChannels.add(channel);
                // Channels with an empty category stay in the list but get no count and no
                // section. The LinkedHashSet keeps first-seen order; e.g. categories B, A, B give
                // the order B, A and the counts B=2, A=1.
                if (!channel.category.equals("")) {
                    categoryOrder.add(channel.category);
                    Integer count = loadedCategoryCounts.get(channel.category);
                    loadedCategoryCounts.put(channel.category, count == null ? 1 : count + 1);
                }
            }

            // Two fixed sections always come first, ahead of every category section.
            ArrayList<ChannelItem> newSections = new ArrayList<ChannelItem>();
            newSections.add(new ChannelItem(host.activity, StringDecoder.decode(""), StringDecoder.decode("")));
            newSections.add(new ChannelItem(host.activity, StringDecoder.decode(""), StringDecoder.decode("")));
            HashSet<String> added = new HashSet<String>();

            // This inner try isolates navigation parsing: a malformed navigation array keeps the
            // sections added so far, and the load continues.
            try {
                String navRaw = prefs.getString(prefKey + StringDecoder.decode(""), "");
                if (!(navRaw == null || navRaw.trim().equals(""))) {
                    JSONArray navArray = new JSONArray(navRaw);
                    for (int i = 0; i < navArray.length(); i++) {
                        JSONObject navObject = navArray.optJSONObject(i);
                        if (navObject == null) continue;
                        String key = navObject.optString(StringDecoder.decode(""), "");
                        String label = navObject.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        // A navigation entry becomes a section only when its key names a category
                        // that some loaded channel has; blank or unknown keys are skipped.
                        if (key.equals("") || !categoryOrder.contains(key)) continue;
                        newSections.add(new ChannelItem(host.activity, key, label));
                        added.add(key);
                    }
                }
            } catch (Exception ignored) {}

            // Categories without an explicit navigation entry get a generated label
            for (String category : categoryOrder) {
                // This runs after the navigation pass, so generated sections follow every
                // navigation-listed one, in first-seen order. Each label is a decoded prefix plus
                // the raw category name.
                if (!added.contains(category)) newSections.add(new ChannelItem(host.activity, category, StringDecoder.decode("") + category));
            }

            // The results go through the handler, so the shared collections and views change on
            // the handler's thread only after parsing has fully succeeded.
            handler.post(new ChannelListUpdater(this, channels, loadedChannels, sections, newSections, categoryCounts, loadedCategoryCounts, selectedCategory, titleText, countText, channelAdapter, sectionAdapter, afterUpdate));
        } catch (Exception e) {
            // Any exception from the read, the blank check or the JSON parse ends up here, and in
            // that case nothing is posted to the updater.
            handler.post(new LoadErrorShower(this, loadingView, listView, errorView, errorTitle, e, errorMessage));
        }
    }
}
