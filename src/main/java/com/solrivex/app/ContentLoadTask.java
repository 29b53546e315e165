/*
 * Runs one full load in three stages on a background thread, reporting progress through the
 * owner's postTexts and ending by posting a LoadCompleteTask to the handler. Stage one takes the
 * recent list from cachedJson or the network, stores it with its count and updates
 * recentCountView. Stage two does the same for the popular list, then builds up to 20 chapters
 * from each entry's detail, reusing a stored detail while its timestamp matches. Stage three
 * fetches an extra list. Each stage falls back to caller-supplied cached strings, and success
 * bookkeeping is written only when all three stages have data.
 */
package com.solrivex.app;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ContentLoadTask implements Runnable {
    final FeedLoader owner;
    private final String cachedPrimary;
    private final String cachedSecondary;
    private final String cachedTertiary;
    /**
     * When true, the recent and popular lists come from cachedJson and cachedTwo instead of the
     * network, and entry details are not force-refetched.
     */
    private final boolean useCachedFirst;
    private final String cachedJson;
    private final SharedPreferences prefs;
    private final String listKeyPrefix;
    private final SharedPreferences prefsSecondary;
    private final String cacheKeyPrefix;
    private final String countKeyPrefix;
    private final Handler handler;
    /**
     * Makes the three side-list refetches run even when cached values exist, and, when
     * useCachedFirst is false, refetches every entry's detail.
     */
    private final boolean forceRefresh;
    /**
     * cachedOne, cachedThree, cachedFour and cachedFive are fallbacks used when the matching fresh
     * data is missing; an empty one means no fallback exists.
     */
    private final String cachedOne;
    private final String cachedTwo;
    private final String cachedThree;
    private final String cachedFour;
    private final String cachedFive;
    private final SharedPreferences prefsThird;
    private final String removeKeyA;
    private final String removeKeyB;
    private final TextView popularCountView;
    private final TextView recentCountView;
    private final LinearLayout layout;
    private final TextView extraCountView;

    ContentLoadTask(FeedLoader feedLoader, String cachedPrimary, String cachedSecondary, String cachedTertiary, boolean useCachedFirst, String cachedJson, SharedPreferences prefs, String listKeyPrefix, SharedPreferences prefsSecondary, String cacheKeyPrefix, String countKeyPrefix, Handler handler, boolean forceRefresh, String cachedOne, String cachedTwo, String cachedThree, String cachedFour, String cachedFive, SharedPreferences prefsThird, String removeKeyA, String removeKeyB, TextView popularCountView, TextView recentCountView, LinearLayout layout, TextView extraCountView) {
        this.owner = feedLoader;
        this.cachedPrimary = cachedPrimary;
        this.cachedSecondary = cachedSecondary;
        this.cachedTertiary = cachedTertiary;
        this.useCachedFirst = useCachedFirst;
        this.cachedJson = cachedJson;
        this.prefs = prefs;
        this.listKeyPrefix = listKeyPrefix;
        this.prefsSecondary = prefsSecondary;
        this.cacheKeyPrefix = cacheKeyPrefix;
        this.countKeyPrefix = countKeyPrefix;
        this.handler = handler;
        this.forceRefresh = forceRefresh;
        this.cachedOne = cachedOne;
        this.cachedTwo = cachedTwo;
        this.cachedThree = cachedThree;
        this.cachedFour = cachedFour;
        this.cachedFive = cachedFive;
        this.prefsThird = prefsThird;
        this.removeKeyA = removeKeyA;
        this.removeKeyB = removeKeyB;
        this.popularCountView = popularCountView;
        this.recentCountView = recentCountView;
        this.layout = layout;
        this.extraCountView = extraCountView;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.cachedPrimary.equals("");
        this.cachedSecondary.equals("");
        this.cachedTertiary.equals("");
        String recentJson = null;
        int recentCount = 0;
        try {
            // First progress report, sent before any fetch is made.
            this.owner.postTexts(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            if (this.useCachedFirst) {
                recentJson = this.cachedJson;
            } else {
                recentJson = this.owner.fetchWithRetry(StringDecoder.decode(""), 3);
            }
            // Null or blank input is skipped. If parseRecent or the array parse throws,
            // recentCount stays at 0, so the recent list counts as not loaded.
            if (recentJson != null && !recentJson.trim().equals("")) {
                this.owner.parseRecent(recentJson);
                recentCount = new JSONArray(recentJson).length();
            }
        } catch (Exception ignored) {
        }
        boolean recentLoaded = false;
        if (recentCount > 0) {
            try {
                // Stores the raw recent JSON and its length under listKeyPrefix keys, copies the
                // JSON into prefsSecondary and writes the count into a separately named
                // preferences file. The count view is then updated by posting to the handler.
                this.prefs.edit().putString(this.listKeyPrefix + StringDecoder.decode(""), recentJson).putInt(this.listKeyPrefix + StringDecoder.decode(""), recentCount).apply();
                this.prefsSecondary.edit().putString(this.cacheKeyPrefix + StringDecoder.decode(""), recentJson).apply();
                this.owner.activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().putInt(this.countKeyPrefix + StringDecoder.decode(""), recentCount).apply();
                this.handler.post(new CountTextSetter(this, this.recentCountView, recentCount));
            } catch (Exception ignored) {
            }
            // This is set even if one of the writes threw, because it records that data arrived,
            // not that it was saved.
            recentLoaded = true;
        }
        // Refetches a side list into prefsSecondary when forced or when cachedPrimary is empty,
        // and keeps it only if it parses as a JSON array.
        if (this.forceRefresh || this.cachedPrimary.equals("")) {
            try {
                String response = this.owner.fetchWithRetry(StringDecoder.decode(""), 2);
                if (response != null && !response.trim().equals("")) {
                    new JSONArray(response);
                    this.prefsSecondary.edit().putString(this.cacheKeyPrefix + StringDecoder.decode(""), response).apply();
                }
            } catch (Exception ignored) {
            }
        }
        // The first status depends on whether recent data exists from either the fetch or
        // cachedOne.
        this.owner.postTexts(!recentLoaded && this.cachedOne.equals("") ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        String popularJson = null;
        try {
            // With useCachedFirst the popular list is read from cachedTwo with no network call;
            // otherwise three attempts are made.
            popularJson = this.useCachedFirst ? this.cachedTwo : this.owner.fetchWithRetry(StringDecoder.decode(""), 3);
        } catch (Exception ignored) {
        }
        int popularCount = 0;
        if (popularJson != null) {
            try {
                if (!popularJson.trim().equals("")) {
                    popularCount = new JSONArray(popularJson).length();
                }
            } catch (Exception ignored) {
            }
        }
        boolean popularLoaded = false;
        // Unlike the extra list, an empty popular array (count 0) counts as not loaded and falls
        // back to cachedThree below.
        if (popularCount > 0) {
            try {
                this.prefs.edit().putInt(this.listKeyPrefix + StringDecoder.decode(""), popularCount).apply();
                this.prefsSecondary.edit().putString(this.cacheKeyPrefix + StringDecoder.decode(""), popularJson).apply();
                this.owner.activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().putInt(this.countKeyPrefix + StringDecoder.decode(""), popularCount).apply();
                this.handler.post(new CountTextSetterB(this, this.popularCountView, popularCount));
            } catch (Exception ignored) {
            }
            popularLoaded = true;
        }
        // Same refetch rule as above, keyed on cachedSecondary.
        if (this.forceRefresh || this.cachedSecondary.equals("")) {
            try {
                String response = this.owner.fetchWithRetry(StringDecoder.decode(""), 2);
                if (response != null && !response.trim().equals("")) {
                    new JSONArray(response);
                    this.prefsSecondary.edit().putString(this.cacheKeyPrefix + StringDecoder.decode(""), response).apply();
                }
            } catch (Exception ignored) {
            }
        }
        ArrayList chapters = new ArrayList();
        if (!popularLoaded) {
            // If the popular fetch gave nothing usable, chapters are built from the cachedThree
            // copy instead.
            popularJson = this.cachedThree;
        }
        if (popularJson != null && !popularJson.equals("")) {
            try {
                ArrayList entries = this.owner.parsePopular(popularJson);
                int min = Math.min(100, entries.size());
                // At most the first 100 entries are examined, and the loop stops early once 20
                // chapters exist. For example, 150 entries give min = 100, but the loop may end
                // after a handful of entries.
                for (int index = 0; index < min && chapters.size() < 20; index++) {
                    ListEntry listEntry = (ListEntry) entries.get(index);
                    String contentKey = this.listKeyPrefix + StringDecoder.decode("") + listEntry.id;
                    String timeKey = this.listKeyPrefix + StringDecoder.decode("") + listEntry.id;
                    String content = this.prefs.getString(contentKey, "");
                    long storedTime = this.prefs.getLong(timeKey, -1L);
                    // refetch when nothing is cached, the entry changed, or a forced refresh hits the network
                    if (content.equals("") || storedTime != listEntry.timestamp || (this.forceRefresh && !this.useCachedFirst)) {
                        try {
                            // A detail is fetched by entry id and must parse as a JSON object
                            // before it is stored with the entry's timestamp, so a later run can
                            // reuse it while the timestamp is unchanged.
                            String fetched = this.owner.fetchWithRetries(listEntry.id);
                            if (fetched != null && !fetched.equals("")) {
                                new JSONObject(fetched);
                                try {
                                    this.prefs.edit().putString(contentKey, fetched).putLong(timeKey, listEntry.timestamp).apply();
                                } catch (Exception ignored) {
                                }
                                content = fetched;
                            }
                        } catch (Exception ignored) {
                        }
                        try {
                            // The 120 ms pause follows only a network attempt, which spaces out
                            // consecutive detail requests; entries served from prefs loop without
                            // delay.
                            Thread.sleep(120L);
                        } catch (Exception ignored) {
                        }
                    }
                    if (!content.equals("")) {
                        this.owner.parseChapters(content, listEntry, chapters);
                        // Deduping after each entry means the 20-chapter stop condition counts
                        // chapters after dedupeAndTrim has run.
                        this.owner.dedupeAndTrim(chapters);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // Runs once more so the list is deduped even if the loop ended early through an exception.
        this.owner.dedupeAndTrim(chapters);
        String json = this.owner.toJson(chapters);
        // Only a list of at least 20 chapters is saved; a shorter one is replaced by cachedFour
        // further down.
        boolean chaptersFull = chapters.size() >= 20;
        if (chaptersFull) {
            this.prefs.edit().putString(this.listKeyPrefix + StringDecoder.decode(""), json).apply();
        }
        // The second status reflects both the popular list and the chapter list, each counted as
        // available when fresh or cached.
        this.owner.postTexts(!recentLoaded && this.cachedOne.equals("") ? StringDecoder.decode("") : StringDecoder.decode(""), (!popularLoaded && this.cachedThree.equals("")) || (!chaptersFull && this.cachedFour.equals("")) ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        String extraJson = null;
        // The value -1 separates "nothing usable" from a valid empty array. A response of [] gives
        // 0 and still counts as loaded, while a blank or failed response leaves -1.
        int extraCount = -1;
        try {
            extraJson = this.owner.fetchWithRetry(StringDecoder.decode(""), 3);
            if (extraJson != null && !extraJson.trim().equals("")) {
                extraCount = new JSONArray(extraJson).length();
            }
        } catch (Exception ignored) {
        }
        boolean extraLoaded = false;
        if (extraCount >= 0) {
            try {
                this.prefsSecondary.edit().putString(this.cacheKeyPrefix + StringDecoder.decode(""), extraJson).apply();
                this.owner.activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE).edit().putInt(this.countKeyPrefix + StringDecoder.decode(""), extraCount).apply();
                this.handler.post(new CountTextSetterC(this, this.extraCountView, extraCount));
            } catch (Exception ignored) {
            }
            extraLoaded = true;
        }
        // Same refetch rule as above, keyed on cachedTertiary.
        if (this.forceRefresh || this.cachedTertiary.equals("")) {
            try {
                String response = this.owner.fetchWithRetry(StringDecoder.decode(""), 2);
                if (response != null && !response.trim().equals("")) {
                    new JSONArray(response);
                    this.prefsSecondary.edit().putString(this.cacheKeyPrefix + StringDecoder.decode(""), response).apply();
                }
            } catch (Exception ignored) {
            }
        }
        // The values handed to the UI are the fresh data when it loaded, otherwise the cached
        // copies passed in.
        String recentText = recentLoaded ? recentJson : this.cachedOne;
        if (!chaptersFull) {
            json = this.cachedFour;
        }
        boolean recentOk = recentLoaded || !this.cachedOne.equals("");
        // This is false when the popular list or the chapter list has neither fresh nor cached
        // data. For example, popularLoaded is false with cachedThree non-empty, but chaptersFull
        // is false with cachedFour empty, so popularOk is false.
        boolean popularOk = !((!popularLoaded && this.cachedThree.equals("")) || (!chaptersFull && this.cachedFour.equals("")));
        boolean extraOk = extraLoaded || !this.cachedFive.equals("");
        boolean allOk = recentOk && popularOk && extraOk;
        if (allOk) {
            // On full success one edit stores the current time under a countKeyPrefix key and
            // removes removeKeyA, removeKeyB and one more prefixed key.
            this.prefsThird.edit().putLong(this.countKeyPrefix + StringDecoder.decode(""), System.currentTimeMillis()).remove(this.removeKeyA).remove(this.removeKeyB).remove(this.countKeyPrefix + StringDecoder.decode("")).apply();
        }
        this.owner.postTexts(recentOk ? StringDecoder.decode("") : StringDecoder.decode(""), popularOk ? StringDecoder.decode("") : StringDecoder.decode(""), extraOk ? StringDecoder.decode("") : StringDecoder.decode(""), StringDecoder.decode(allOk ? "" : ""));
        // LoadCompleteTask receives allOk, which chooses its 650 ms or 1100 ms follow-up delay.
        this.handler.post(new LoadCompleteTask(this, recentText, json, this.layout, allOk));
    }
}
