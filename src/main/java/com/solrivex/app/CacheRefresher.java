/*
 * Decides when a cached feed is due for a refresh and hands the work to a background
 * CacheSyncTask, and also turns a JSON array into a digest that does not depend on entry order.
 * refreshIfDue reads two saved strings from prefs and a last-run time from timePrefs, all keyed by
 * key. When enough time has passed, it stores the new time first and then submits the task on the
 * executor. The task gets the loader, the handler, the dialog text arrays and the confirmDialog
 * holder.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;

import com.strings.codec.runtime.util.StringDecoder;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONObject;

class CacheRefresher {
    /**
     * 2 × 60 × 60 × 1000 = 7,200,000 ms, i.e. two hours. A refresh is due once at least this long
     * has passed since the stored time.
     */
    final long refreshIntervalMs = 2L * 60L * 60L * 1000L;
    private final FeedLoader feedLoader;
    private final String key;
    private final SharedPreferences prefs;
    private final SharedPreferences timePrefs;
    private final ExecutorService executor;
    private final Handler handler;
    /**
     * These four text arrays and confirmDialog are only passed on to each CacheSyncTask. They are
     * array references, so the task sees any later writes into them.
     */
    private final String[] titleText;
    private final String[] messageText;
    private final String[] okText;
    private final String[] cancelText;
    private final Runnable[] confirmDialog;
    final HomeActivity activity;

    CacheRefresher(HomeActivity activity, FeedLoader feedLoader, String key, SharedPreferences prefs, SharedPreferences timePrefs, ExecutorService executor, Handler handler, String[] titleText, String[] messageText, String[] okText, String[] cancelText, Runnable[] confirmDialog) {
        this.activity = activity;
        this.feedLoader = feedLoader;
        this.key = key;
        this.prefs = prefs;
        this.timePrefs = timePrefs;
        this.executor = executor;
        this.handler = handler;
        this.titleText = titleText;
        this.messageText = messageText;
        this.okText = okText;
        this.cancelText = cancelText;
        this.confirmDialog = confirmDialog;
    }

    // Builds a sorted list of entries from the JSON array and returns a hex digest of it
    String computeHash(String json, boolean mode) {
        // Malformed JSON or a failing digest or charset lookup all land in the catch, and the
        // method then returns an empty string.
        try {
            JSONArray array = new JSONArray(json);
            ArrayList entries = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for elements that are not objects, so those are
                // skipped. In [1, {...}], only the object contributes.
                JSONObject object = array.optJSONObject(i);
                if (object != null) {
                    if (mode) {
                        // The first value falls back to a second key and then to empty. An entry
                        // whose first value is still empty is dropped, so an array with no usable
                        // objects is digested as the empty string.
                        String first = object.optString(StringDecoder.decode(""), object.optString(StringDecoder.decode(""), ""));
                        String second = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        if (!first.equals(""))
                            entries.add(first + StringDecoder.decode("") + second);
                    } else {
                        String first = object.optString(StringDecoder.decode(""), object.optString(StringDecoder.decode(""), ""));
                        String second = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        if (!first.equals(""))
                            entries.add(first + StringDecoder.decode("") + second);
                    }
                }
            }
            // Sorting makes the result independent of array order: [{b},{a}] and [{a},{b}] build
            // the same text. Duplicates are kept, so a repeated entry changes the digest.
            Collections.sort(entries);
            StringBuilder sb = new StringBuilder();
            Iterator it = entries.iterator();
            while (it.hasNext()) {
                sb.append((String) it.next());
                // Each entry is followed by '|', so the entries "ab","c" give "ab|c|" while
                // "a","bc" give "a|bc|", and the two stay distinct.
                sb.append('|');
            }
            byte[] digest = MessageDigest.getInstance(StringDecoder.decode("")).digest(sb.toString().getBytes(StringDecoder.decode("")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 255 maps the signed byte into 0..255 before formatting. For example, byte -1
                // is formatted as 255, not -1.
                hex.append(String.format(Locale.US, StringDecoder.decode(""), Integer.valueOf(b & 255)));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    void refreshIfDue() {
        // Nothing is scheduled while the loader's shared running[0] flag is set.
        if (!feedLoader.running[0]) {
            String prefix = this.key + StringDecoder.decode("");
            String savedFirst = this.prefs.getString(prefix + StringDecoder.decode(""), "");
            String savedSecond = this.prefs.getString(prefix + StringDecoder.decode(""), "");
            // Both saved values must be non-empty. A missing key reads as "" and so blocks the
            // refresh.
            if (!savedFirst.equals("") && !savedSecond.equals("")) {
                long currentTimeMillis = System.currentTimeMillis();
                String timeKey = this.key + StringDecoder.decode("");
                // A missing time reads as 0, so the first call is always due. Example: stored
                // 1,000,000 and now 8,200,000 gives a gap of 7,200,000, which equals the interval
                // and counts as due.
                if (currentTimeMillis - this.timePrefs.getLong(timeKey, 0L) >= this.refreshIntervalMs) {
                    // The time is written before the task is queued. Calls in the next two hours
                    // therefore return early even while the task runs or if it fails. apply
                    // updates the in-memory value at once.
                    this.timePrefs.edit().putLong(timeKey, currentTimeMillis).apply();
                    this.executor.execute(new CacheSyncTask(this, this.feedLoader, savedFirst, savedSecond, this.timePrefs, this.key, currentTimeMillis, this.handler, this.titleText, this.messageText, this.okText, this.cancelText, this.confirmDialog));
                }
            }
        }
    }
}
