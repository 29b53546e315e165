/*
 * Fetches two JSON arrays, hashes them against the previously saved copies and, when either has
 * changed, stores the fresh copies and combined hash under prefixed keys. It may then post a
 * CacheWriteTask to the handler to raise a notice. Any exception from fetching, parsing or hashing
 * ends run silently. Earlier aborts leave the stored values untouched.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;

import com.strings.codec.runtime.util.StringDecoder;

import org.json.JSONArray;

class CacheSyncTask implements Runnable {
    final CacheRefresher owner;
    private final FeedLoader store; private final String savedPrimaryJson, savedSecondaryJson;
    private final SharedPreferences prefs; private final String keyPrefix;
    private final long lastFetchTime;
    private final Handler handler;
    private final String[] titleText, messageText, okText, cancelText;
    private final Runnable[] callbacks;

    CacheSyncTask(CacheRefresher owner, FeedLoader store, String savedPrimaryJson, String savedSecondaryJson,
                          SharedPreferences prefs, String keyPrefix, long lastFetchTime, Handler handler,
                          String[] titleText, String[] messageText, String[] okText, String[] cancelText, Runnable[] callbacks) {
        this.owner = owner; this.store = store; this.savedPrimaryJson = savedPrimaryJson; this.savedSecondaryJson = savedSecondaryJson;
        this.prefs = prefs; this.keyPrefix = keyPrefix; this.lastFetchTime = lastFetchTime;
        this.handler = handler; this.titleText = titleText; this.messageText = messageText;
        this.okText = okText; this.cancelText = cancelText; this.callbacks = callbacks;
    }

    @Override
    public void run() {
        try {
            // Each fetch goes through fetchWithRetry with 2 as its second argument; a null result
            // aborts below.
            String jsonPrimary = store.fetchWithRetry(StringDecoder.decode(""), 2);
            String jsonSecondary = store.fetchWithRetry(StringDecoder.decode(""), 2);
            // A missing or blank body stops the run before prefs are touched, so a failed fetch
            // never clears saved state.
            if (jsonPrimary == null || jsonSecondary == null
                    || jsonPrimary.trim().equals("") || jsonSecondary.trim().equals("")) return;
            // Parsing doubles as validation: invalid JSON throws into the catch, and an empty
            // array returns on the next line.
            JSONArray primaryArray = new JSONArray(jsonPrimary), secondaryArray = new JSONArray(jsonSecondary);
            if (primaryArray.length() <= 0 || secondaryArray.length() <= 0) return;
            // Stored and fresh copies of the same feed are hashed with the same flag, true for the
            // primary and false for the secondary, so their hashes are comparable.
            String storedHash = owner.computeHash(savedPrimaryJson, true);
            String freshHash = owner.computeHash(jsonPrimary, true);
            String storedSecondaryHash = owner.computeHash(savedSecondaryJson, false);
            String freshSecondaryHash = owner.computeHash(jsonSecondary, false);
            // An empty fresh hash counts as unchanged, so it can never trigger a write or a
            // notice.
            boolean primaryChanged = !freshHash.equals("") && !freshHash.equals(storedHash);
            boolean secondaryChanged = !freshSecondaryHash.equals("") && !freshSecondaryHash.equals(storedSecondaryHash);
            // With no change, three prefixed keys are removed and no notice is posted.
            if (!primaryChanged && !secondaryChanged) {
                prefs.edit().remove(keyPrefix + StringDecoder.decode("")).remove(keyPrefix + StringDecoder.decode(""))
                        .remove(keyPrefix + StringDecoder.decode("")).apply();
                return;
            }
            // The two fresh hashes joined by a separator form the value used to tell one notice
            // from the next.
            String combinedHash = freshHash + StringDecoder.decode("") + freshSecondaryHash;
            prefs.edit().putString(keyPrefix + StringDecoder.decode(""), jsonPrimary)
                    .putString(keyPrefix + StringDecoder.decode(""), jsonSecondary)
                    .putString(keyPrefix + StringDecoder.decode(""), combinedHash).apply();
            // These read the last-notice record that CacheWriteTask writes when it shows a notice.
            String savedHash = prefs.getString(keyPrefix + StringDecoder.decode(""), "");
            long savedTime = prefs.getLong(keyPrefix + StringDecoder.decode(""), 0L);
            // Notify again when the combined hash changed or the last notice is two hours old
            if (!combinedHash.equals(savedHash) || lastFetchTime - savedTime >= 7200000L) {
                // Example: same combined hash, last notice at t and lastFetchTime at t + 7200000
                // still posts a notice; the task runs on the handler's thread.
                handler.post(new CacheWriteTask(this, store, primaryChanged, secondaryChanged, titleText, messageText, okText, cancelText, prefs, keyPrefix, combinedHash, callbacks));
            }
        } catch (Exception ignored) {}
    }
}
