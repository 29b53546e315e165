/*
 * Reads a string set stored in SharedPreferences under one key and returns it as a new HashSet,
 * along with its size.
 */
package com.solrivex.app;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

class StringSetStore {

    final SeriesActivity activity;
    private final SharedPreferences preferences;
    private final String key;

    StringSetStore(SeriesActivity activity, SharedPreferences preferences, String key) {
        this.activity = activity;
        this.preferences = preferences;
        this.key = key;
    }

    HashSet getValues() {
        HashSet values = new HashSet();
        // getStringSet returns null when the key is absent. The values are copied into a fresh set
        // so the caller can change the result without touching the stored instance.
        Set stored = preferences.getStringSet(key, null);
        if (stored != null) {
            values.addAll(stored);
        }
        return values;
    }

    int getCount() {
        // A missing key yields an empty set, so the count is 0.
        return getValues().size();
    }
}
