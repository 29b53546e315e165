/*
 * Keeps a JSON visit history in SharedPreferences and launches MainActivity for a chosen channel.
 * openChannel normalises the group and calls recordVisit. It then builds a play URL from the
 * constructor's fields plus the channel URL and group, and starts the activity with extras.
 * recordVisit stores one JSON object per channel URL, bumps its count, stamps the current time,
 * and trims the map with TimestampComparator once it passes 60 entries. Both methods swallow any
 * Exception, so a failure silently leaves history or navigation unchanged.
 */
package com.solrivex.app;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

class HistoryStore2 {
    final HomeActivity activity;
    private final SharedPreferences preferences;
    private final String historyKey;
    private final String baseUrl;
    private final String channelId;
    private final String channelTitle;
    private final String logoUrl;
    private final String category;
    private final boolean autoPlay;

    HistoryStore2(HomeActivity activity, SharedPreferences preferences, String historyKey, String baseUrl, String channelId, String channelTitle, String logoUrl, String category, boolean autoPlay) {
        this.activity = activity;
        this.preferences = preferences;
        this.historyKey = historyKey;
        this.baseUrl = baseUrl;
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.logoUrl = logoUrl;
        this.category = category;
        this.autoPlay = autoPlay;
    }

    void recordVisit(String channelUrl, String channelName, String channelLogo, String channelGroup) {
        try {
            // A missing or blank stored value is replaced with a decoded default before the
            // JSONObject constructor parses it.
            String current = preferences.getString(historyKey, StringDecoder.decode(""));
            if (current == null || current.trim().equals("")) current = StringDecoder.decode("");
            JSONObject history = new JSONObject(current);
            // Entries are keyed by channel URL, so a repeat visit updates the existing object
            // instead of adding a duplicate; a first visit starts from an empty object.
            JSONObject item = history.optJSONObject(channelUrl);
            if (item == null) item = new JSONObject();
            // The count is read before any put, so a new entry gets 1 and an entry stored with 4
            // becomes 5.
            int count = item.optInt(StringDecoder.decode(""), 0) + 1;
            item.put(StringDecoder.decode(""), channelUrl);
            item.put(StringDecoder.decode(""), channelName == null ? StringDecoder.decode("") : channelName);
            // Unlike the neighbouring fields, a null logo is stored as the literal empty string
            // rather than a decoded default.
            item.put(StringDecoder.decode(""), channelLogo == null ? "" : channelLogo);
            item.put(StringDecoder.decode(""), channelGroup == null || channelGroup.trim().equals("") ? StringDecoder.decode("") : channelGroup);
            item.put(StringDecoder.decode(""), System.currentTimeMillis());
            item.put(StringDecoder.decode(""), count);
            history.put(channelUrl, item);
            // Keep only the 60 most recently visited entries
            if (history.length() > 60) {
                ArrayList<String> keys = new ArrayList<>();
                Iterator<String> it = history.keys();
                while (it.hasNext()) keys.add(it.next());
                // The comparator sorts ascending by a stored timestamp, so the loop removes from
                // the front; e.g. with 61 keys, one key with the lowest value is dropped.
                Collections.sort(keys, new TimestampComparator(this, history));
                while (keys.size() > 60) history.remove(keys.remove(0));
            }
            // apply() commits the change to memory at once and writes it to disk in the
            // background.
            preferences.edit().putString(historyKey, history.toString()).apply();
        } catch (Exception ignored) {}
    }

    void openChannel(String channelUrl, String channelName, String channelLogo, String channelGroup) {
        try {
            String group = channelGroup;
            // A group that is null or does not match the decoded pattern is replaced by a decoded
            // default before it is recorded and appended to the play URL.
            if (group == null || !group.matches(StringDecoder.decode(""))) group = StringDecoder.decode("");
            recordVisit(channelUrl, channelName, channelLogo, group);
            // Only the channel id and title are Uri-encoded; the base URL, channel URL and group
            // are concatenated exactly as given.
            String encodedId = String.valueOf(this.baseUrl) + StringDecoder.decode("") + Uri.encode(this.channelId);
            String encodedTitle = StringDecoder.decode("") + Uri.encode(this.channelTitle);
            String playUrl = encodedId + encodedTitle + StringDecoder.decode("") + channelUrl + StringDecoder.decode("") + group;
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra(StringDecoder.decode(""), playUrl);
            intent.putExtra(StringDecoder.decode(""), this.logoUrl);
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), category);
            intent.putExtra(StringDecoder.decode(""), channelName);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            // autoPlay chooses which of two decoded values this extra carries.
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(autoPlay ? "" : ""));
            intent.putExtra(StringDecoder.decode(""), channelUrl);
            // The intent is started from the stored activity, so that activity must still be alive
            // when openChannel runs.
            activity.startActivity(intent);
        } catch (Exception ignored) {}
    }
}
