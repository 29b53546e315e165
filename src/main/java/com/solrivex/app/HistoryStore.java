/*
 * Keeps a per-channel history, capped at 60 entries, as one JSON object string in
 * SharedPreferences, keyed by channel id. Each save reads and parses the whole object, then merges
 * the channel's entry: it updates its fields, a time stamp and a counter. It then trims the object
 * to 60 entries and writes it back. Any failure, including stored text that is not valid JSON,
 * drops the save silently.
 */
package com.solrivex.app;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import com.strings.codec.runtime.util.StringDecoder;

import org.json.JSONObject;

class HistoryStore {

    final ChannelsActivity activity;
    private final SharedPreferences prefs;
    private final String historyKey;

    HistoryStore(ChannelsActivity activity, SharedPreferences prefs, String historyKey) {
        this.activity = activity;
        this.prefs = prefs;
        this.historyKey = historyKey;
    }

    void saveHistory(String channelId, String channelTitle, String channelLogo, String videoUrl) {
        try {
            String raw = prefs.getString(historyKey, StringDecoder.decode(""));
            // A missing or blank stored value is replaced by a decoded default before parsing.
            JSONObject historyObj = new JSONObject(raw == null || raw.trim().equals("") ? StringDecoder.decode("") : raw);
            // The existing entry is reused so that the counter below and any fields not
            // overwritten keep their values.
            JSONObject item = historyObj.optJSONObject(channelId);
            if (item == null) {
                item = new JSONObject();
            }
            item.put(StringDecoder.decode(""), channelId);
            item.put(StringDecoder.decode(""), channelTitle == null ? StringDecoder.decode("") : channelTitle);
            item.put(StringDecoder.decode(""), channelLogo == null ? "" : channelLogo);
            item.put(StringDecoder.decode(""), videoUrl == null || videoUrl.trim().equals("") ? StringDecoder.decode("") : videoUrl);
            item.put(StringDecoder.decode(""), System.currentTimeMillis());
            // The counter reads the previous value, defaulting to 0, so the first save stores 1
            // and the second stores 2.
            item.put(StringDecoder.decode(""), item.optInt(StringDecoder.decode(""), 0) + 1);
            historyObj.put(channelId, item);
            // With 61 entries, the keys are sorted ascending by HistoryComparator and one is
            // removed from the front, the entry with the smallest compared value.
            if (historyObj.length() > 60) {
                ArrayList<String> keys = new ArrayList<>();
                Iterator<String> it = historyObj.keys();
                while (it.hasNext()) {
                    keys.add(it.next());
                }
                Collections.sort(keys, new HistoryComparator(this, historyObj));
                while (keys.size() > 60) {
                    // Removing index 0 repeatedly drops entries from the smallest end until
                    // exactly 60 remain.
                    historyObj.remove(keys.remove(0));
                }
            }
            // The whole object is rewritten under the same key, replacing the previous string.
            prefs.edit().putString(historyKey, historyObj.toString()).apply();
        } catch (Exception ignored) {
        }
    }

}
