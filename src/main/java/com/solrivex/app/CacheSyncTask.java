package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;

import com.strings.codec.runtime.util.StringDecoder;

import org.json.JSONArray;

class CacheSyncTask implements Runnable {
    final CacheRefresher owner;
    private final FeedLoader store; private final String cacheKey, sourceKey;
    private final SharedPreferences prefs; private final String keyPrefix;
    private final long lastFetchTime;
    private final Handler handler;
    private final String[] urlsPrimary, urlsSecondary, labels, extraUrls;
    private final Runnable[] callbacks;

    CacheSyncTask(CacheRefresher ref, FeedLoader ld, String ck, String sk,
                          SharedPreferences p, String pfx, long lft, Handler h,
                          String[] u1, String[] u2, String[] l, String[] u3, Runnable[] cb) {
        owner = ref; store = ld; cacheKey = ck; sourceKey = sk;
        prefs = p; keyPrefix = pfx; lastFetchTime = lft;
        handler = h; urlsPrimary = u1; urlsSecondary = u2;
        labels = l; extraUrls = u3; callbacks = cb;
    }

    @Override
    public void run() {
        try {
            String jsonPrimary = store.fetchWithRetry(StringDecoder.decode(""), 2);
            String jsonSecondary = store.fetchWithRetry(StringDecoder.decode(""), 2);
            if (jsonPrimary == null || jsonSecondary == null
                    || jsonPrimary.trim().equals("") || jsonSecondary.trim().equals("")) return;
            JSONArray p1 = new JSONArray(jsonPrimary), p2 = new JSONArray(jsonSecondary);
            if (p1.length() <= 0 || p2.length() <= 0) return;
            String storedHash = owner.computeHash(cacheKey, true);
            String freshHash = owner.computeHash(jsonPrimary, true);
            String storedAnalytics = owner.computeHash(sourceKey, false);
            String freshAnalytics = owner.computeHash(jsonSecondary, false);
            boolean primaryChanged = !freshHash.equals("") && !freshHash.equals(storedHash);
            boolean secondaryChanged = !freshAnalytics.equals("") && !freshAnalytics.equals(storedAnalytics);
            if (!primaryChanged && !secondaryChanged) {
                prefs.edit().remove(keyPrefix + StringDecoder.decode("")).remove(keyPrefix + StringDecoder.decode(""))
                        .remove(keyPrefix + StringDecoder.decode("")).apply();
                return;
            }
            String combinedHash = freshHash + StringDecoder.decode("") + freshAnalytics;
            prefs.edit().putString(keyPrefix + StringDecoder.decode(""), jsonPrimary)
                    .putString(keyPrefix + StringDecoder.decode(""), jsonSecondary)
                    .putString(keyPrefix + StringDecoder.decode(""), combinedHash).apply();
            String savedHash = prefs.getString(keyPrefix + StringDecoder.decode(""), "");
            long savedTime = prefs.getLong(keyPrefix + StringDecoder.decode(""), 0L);
            // Notify again when the combined hash changed or the last notice is two hours old
            if (!combinedHash.equals(savedHash) || lastFetchTime - savedTime >= 7200000L) {
                handler.post(new CacheWriteTask(this, store, primaryChanged, secondaryChanged, urlsPrimary, urlsSecondary, labels, extraUrls, prefs, keyPrefix, combinedHash, callbacks));
            }
        } catch (Exception ignored) {}
    }
}
