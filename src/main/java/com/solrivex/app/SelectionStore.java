/*
 * Saves a single chosen item in SharedPreferences as a small JSON object under key. Items are
 * looked up by walking the groups in the order of items, with each group's list taken from
 * itemsByGroup. save writes id, season and title, but loadSaved reads back only the id and
 * resolves it to the live ContentItem2. findFirstAvailable supplies the fallback when nothing
 * matches.
 */
package com.solrivex.app;

import android.content.SharedPreferences;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

class SelectionStore {
    final SeriesDetailsActivity activity;
    private final SharedPreferences preferences;
    private final String key;
    private final ArrayList items;
    private final HashMap itemsByGroup;

    SelectionStore(SeriesDetailsActivity activity, SharedPreferences preferences, String key, ArrayList items, HashMap itemsByGroup) {
        this.activity = activity;
        this.preferences = preferences;
        this.key = key;
        this.items = items;
        this.itemsByGroup = itemsByGroup;
    }

    ContentItem2 loadSaved() {
        // A missing or empty preference means nothing was saved, so the result is null.
        String savedJson = this.preferences.getString(this.key, "");
        if (savedJson != null && !savedJson.equals("")) {
            try {
                // Malformed JSON throws and is swallowed by the catch below, so a corrupt entry
                // behaves like no entry.
                String savedId = new JSONObject(savedJson).optString(StringDecoder.decode(""), "");
                if (savedId.equals("")) {
                    return null;
                }
                ArrayList arrayList;
                ContentItem2 vodItem;
                // The search follows group order, then list order, so if an id appears twice the
                // first match wins; an id no longer present returns null.
                for (int i = 0; i < this.items.size(); i++) {
                    arrayList = (ArrayList) this.itemsByGroup.get(this.items.get(i));
                    if (arrayList != null) {
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            vodItem = (ContentItem2) arrayList.get(i2);
                            if (savedId.equals(vodItem.id)) {
                                return vodItem;
                            }
                        }
                        continue;
                    }
                }
            } catch (Exception e) {
            }
        }
        return null;
    }

    void save(ContentItem2 vodItem) {
        // A null item leaves the stored value unchanged.
        if (vodItem != null) {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), vodItem.id);
                json.put(StringDecoder.decode(""), vodItem.season);
                json.put(StringDecoder.decode(""), vodItem.title);
                // apply writes to disk asynchronously, but SharedPreferences updates its in-memory
                // values at once, so a following loadSaved sees the new entry.
                this.preferences.edit().putString(this.key, json.toString()).apply();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Skips groups that are absent from the map or empty. Example: with items [A, B], A mapping to
     * an empty list and B to [x, y], the result is x.
     */
    ContentItem2 findFirstAvailable() {
        if (this.items.isEmpty()) {
            return null;
        }
        ArrayList arrayList;
        for (int i = 0; i < this.items.size(); i++) {
            arrayList = (ArrayList) this.itemsByGroup.get(this.items.get(i));
            if (arrayList != null && !arrayList.isEmpty()) {
                return (ContentItem2) arrayList.get(0);
            }
        }
        return null;
    }
}
