/*
 * Fills in up to three cached JSON-array responses on a background thread, fetching each one only
 * when the matching cached string given to the constructor is empty. Each fetch goes through the
 * owner's fetchWithRetry with two attempts. A response is written to prefs, under keyPrefix plus a
 * decoded suffix, only if it is non-blank and parses as a JSON array. A failure in one block is
 * swallowed, so the next block still runs, and the finally block clears the owner's shared running
 * flag.
 */
package com.solrivex.app;

import android.content.SharedPreferences;

import com.strings.codec.runtime.util.StringDecoder;

import org.json.JSONArray;

class CachePrefetchTask implements Runnable {
    final FeedLoader owner;
    private final String firstCached;
    private final SharedPreferences prefs;
    private final String keyPrefix;
    private final String secondCached;
    private final String thirdCached;

    CachePrefetchTask(FeedLoader feedLoader, String firstCached, SharedPreferences prefs, String keyPrefix, String secondCached, String thirdCached) {
        this.owner = feedLoader;
        this.firstCached = firstCached;
        this.prefs = prefs;
        this.keyPrefix = keyPrefix;
        this.secondCached = secondCached;
        this.thirdCached = thirdCached;
    }

    @Override // java.lang.Runnable
    public void run() {
        try {
            // A non-empty firstCached means a value is already cached, so the network call for
            // this slot is skipped entirely.
            if (this.firstCached.equals("")) {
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
            if (this.secondCached.equals("")) {
                try {
                    String response = this.owner.fetchWithRetry(StringDecoder.decode(""), 2);
                    if (response != null && !response.trim().equals("")) {
                        // The parse throws on anything that is not a JSON array; the catch then
                        // skips the write, so the stored value stays as it was.
                        new JSONArray(response);
                        this.prefs.edit().putString(this.keyPrefix + StringDecoder.decode(""), response).apply();
                    }
                } catch (Exception ignored) {
                }
            }
            if (this.thirdCached.equals("")) {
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
            // Index 0 of the owner's running array is set to false even when run throws, so
            // anything reading it sees that this prefetch has ended.
            this.owner.running[0] = false;
        }
    }
}
