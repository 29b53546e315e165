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

    SelectionStore(SeriesDetailsActivity seriesDetailsActivity, SharedPreferences sharedPreferences, String str, ArrayList arrayList, HashMap hashMap) {
        this.activity = seriesDetailsActivity;
        this.preferences = sharedPreferences;
        this.key = str;
        this.items = arrayList;
        this.itemsByGroup = hashMap;
    }

    ContentItem2 loadSaved() {
        String string = this.preferences.getString(this.key, "");
        if (string != null && !string.equals("")) {
            try {
                String optString = new JSONObject(string).optString(StringDecoder.decode(""), "");
                if (optString.equals("")) {
                    return null;
                }
                ArrayList arrayList;
                ContentItem2 vodItem;
                for (int i = 0; i < this.items.size(); i++) {
                    arrayList = (ArrayList) this.itemsByGroup.get(this.items.get(i));
                    if (arrayList != null) {
                        for (int i2 = 0; i2 < arrayList.size(); i2++) {
                            vodItem = (ContentItem2) arrayList.get(i2);
                            if (optString.equals(vodItem.id)) {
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
        if (vodItem != null) {
            try {
                JSONObject json = new JSONObject();
                json.put(StringDecoder.decode(""), vodItem.id);
                json.put(StringDecoder.decode(""), vodItem.season);
                json.put(StringDecoder.decode(""), vodItem.title);
                this.preferences.edit().putString(this.key, json.toString()).apply();
            } catch (Exception e) {
            }
        }
    }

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
