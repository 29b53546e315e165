package com.solrivex.app;

import android.content.SharedPreferences;

import com.strings.codec.runtime.util.StringDecoder;

import org.json.JSONArray;

class CachePrefetchTask implements Runnable {
    final FeedLoader owner;
    private final String key1;
    private final SharedPreferences prefs;
    private final String keyPrefix;
    private final String key2;
    private final String key3;

    CachePrefetchTask(FeedLoader feedLoader, String key1, SharedPreferences prefs, String keyPrefix, String key2, String key3) {
        this.owner = feedLoader;
        this.key1 = key1;
        this.prefs = prefs;
        this.keyPrefix = keyPrefix;
        this.key2 = key2;
        this.key3 = key3;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            if (this.key1.equals("")) {
                try {
                    String response = this.owner.fetchWithRetry(StringDecoder.decode(""), 2);
                    if (response != null && !response.trim().equals("")) {
                        // only cache a response that parses as a JSON array
                        new JSONArray(response);
                        this.prefs.edit().putString(this.keyPrefix + StringDecoder.decode(""), response).apply();
                    }
                } catch (Exception ignored) {
                }
            }
            if (this.key2.equals("")) {
                try {
                    String response = this.owner.fetchWithRetry(StringDecoder.decode(""), 2);
                    if (response != null && !response.trim().equals("")) {
                        new JSONArray(response);
                        this.prefs.edit().putString(this.keyPrefix + StringDecoder.decode(""), response).apply();
                    }
                } catch (Exception ignored) {
                }
            }
            if (this.key3.equals("")) {
                try {
                    String response = this.owner.fetchWithRetry(StringDecoder.decode(""), 2);
                    if (response != null && !response.trim().equals("")) {
                        new JSONArray(response);
                        this.prefs.edit().putString(this.keyPrefix + StringDecoder.decode(""), response).apply();
                    }
                } catch (Exception ignored) {
                }
            }
        } finally {
            this.owner.running[0] = false;
        }
    }
}
