/*
 * FeedLoader fills two home-screen rows, recent and popular, from JSON lists. load() is the entry
 * point: it first shows whatever the three SharedPreferences stores hold, and then either stops or
 * hands network work to a CachePrefetchTask or ContentLoadTask on the executor. Cached strings
 * pass through applyRecent and applyPopular into the shared recentItems and popularItems lists,
 * and refreshViews turns those lists into cards. The fetch, parse and post helpers that load does
 * not call are package-visible, and each task receives this instance. postTexts and postStatus
 * route view changes through the Handler, so they can be called from a worker thread.
 */
package com.solrivex.app;

import android.animation.ValueAnimator;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FeedLoader {
    final HomeActivity activity;
    /**
     * Single-element array, so the flag is shared by reference with the tasks that get this
     * loader. load sets it to true before submitting work and returns at once while it is true;
     * nothing in this class sets it back to false.
     */
    final boolean[] running;
    final boolean[] closed;
    private final String baseUrl;
    private final String userId;
    private final String token;
    private final String userAgent;
    private final boolean useAuth;
    private final LinearLayout recentContainer;
    private final LinearLayout popularContainer;
    /**
     * Backing list for the recent row. applyRecent replaces its contents and refreshViews reads
     * it.
     */
    private final ArrayList recentItems;
    /**
     * Raises the card limits in refreshViews from 10 recent and 8 popular to 12 and 10.
     */
    private final boolean expanded;
    private final CardFactory rowBuilder;
    private final ArrayList popularItems;
    private final LinearLayout recentSection;
    private final LinearLayout popularSection;
    private final TextView countView;
    private final Handler handler;
    /**
     * Every preference key built in load starts with this prefix, so differently prefixed loaders
     * do not overwrite each other's cache.
     */
    private final String keyPrefix;
    /**
     * Read only for background loads, for the dump value and its success timestamp. sourcePrefs
     * supplies two list strings under beforeKey suffixes, and cachePrefs supplies the rest under
     * succeededAtKey suffixes.
     */
    private final SharedPreferences prefs;
    private final SharedPreferences sourcePrefs;
    private final SharedPreferences cachePrefs;
    private final TextView recentCount;
    private final TextView popularCount;
    private final LinearLayout moreLayout;
    private final ExecutorService executor;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView detailView;
    private final TextView statusView;
    private final ProgressBar progressBar;
    private final ValueAnimator animator;
    private final NativeAdBinder nativeAdBinder;
    private final FrameLayout frame;

    /**
     * Only stores references and starts both flags at false; nothing runs until load is called.
     */
    FeedLoader(HomeActivity activity, String baseUrl, String userId, String token, String userAgent, boolean useAuth, LinearLayout recentContainer, LinearLayout popularContainer, ArrayList recentItems, boolean expanded, CardFactory rowBuilder, ArrayList popularItems, LinearLayout recentSection, LinearLayout popularSection, TextView countView, Handler handler, String keyPrefix, SharedPreferences prefs, SharedPreferences sourcePrefs, SharedPreferences cachePrefs, TextView recentCount, TextView popularCount, LinearLayout moreLayout, ExecutorService executor, TextView titleView, TextView subtitleView, TextView detailView, TextView statusView, ProgressBar progressBar, ValueAnimator animator, NativeAdBinder nativeAdBinder, FrameLayout frame) {
        this.running = new boolean[]{false};
        this.closed = new boolean[]{false};
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.userId = userId;
        this.token = token;
        this.userAgent = userAgent;
        this.useAuth = useAuth;
        this.recentContainer = recentContainer;
        this.popularContainer = popularContainer;
        this.recentItems = recentItems;
        this.expanded = expanded;
        this.rowBuilder = rowBuilder;
        this.popularItems = popularItems;
        this.recentSection = recentSection;
        this.popularSection = popularSection;
        this.countView = countView;
        this.handler = handler;
        this.keyPrefix = keyPrefix;
        this.prefs = prefs;
        this.sourcePrefs = sourcePrefs;
        this.cachePrefs = cachePrefs;
        this.recentCount = recentCount;
        this.popularCount = popularCount;
        this.moreLayout = moreLayout;
        this.executor = executor;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.progressBar = progressBar;
        this.animator = animator;
        this.nativeAdBinder = nativeAdBinder;
        this.frame = frame;
    }

    /**
     * The request URL is baseUrl, a fixed segment, the URL-encoded userId, a segment, the encoded
     * token, another segment, and then target exactly as given. Callers therefore pass an already
     * encoded target, as fetchEncoded does. The body is returned as one string, and failures come
     * out as exceptions.
     */
    String fetchUrl(String target) throws IOException {
        HttpURLConnection connection = null;
        try {
            StringBuilder endpoint = new StringBuilder();
            endpoint.append(this.baseUrl).append(StringDecoder.decode(""));
            endpoint.append(URLEncoder.encode(this.userId, StringDecoder.decode(""))).append(StringDecoder.decode(""));
            endpoint.append(URLEncoder.encode(this.token, StringDecoder.decode(""))).append(StringDecoder.decode(""));
            endpoint.append(target);
            connection = (HttpURLConnection) new URL(endpoint.toString()).openConnection();
            // The connect timeout is 15 s and the read timeout is 30 s, so a stalled server blocks
            // the calling thread for at most about that long per attempt.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            connection.setRequestProperty(StringDecoder.decode(""), this.userAgent);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            // The extra header is added only when useAuth is set; the user agent and the other
            // fixed header are sent on every request.
            if (this.useAuth) {
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            int status = connection.getResponseCode();
            // Only statuses 200–399 are read. Any other status becomes an exception whose message
            // ends with the code, for example 404, and it is thrown unchecked through sneakyThrow.
            if (status < 200 || status >= 400) {
                throw sneakyThrow(new Exception(StringDecoder.decode("") + status));
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), StringDecoder.decode("")));
            StringBuilder body = new StringBuilder();
            // Lines are appended without separators, so any line breaks in the body are lost. JSON
            // bodies still parse the same.
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                body.append(line);
            }
            reader.close();
            return body.toString();
        } finally {
            // Disconnect runs on success and on failure. Its own errors are swallowed so they
            // cannot replace the exception already in flight.
            if (connection != null) {
                try {
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Tries fetchUrl up to attempts times, and the pause after each failure grows linearly. It
     * returns the first successful body; an empty body counts as success here, unlike in
     * fetchWithRetries.
     */
    String fetchWithRetry(String target, int attempts) {
        Exception lastError = null;
        for (int attempt = 0; attempt < attempts; attempt++) {
            try {
                return fetchUrl(target);
            } catch (Exception error) {
                lastError = error;
                // The delays are 450 ms after attempt 0, 1000 ms after attempt 1 and 1550 ms after
                // attempt 2. A pause also follows the final failure before the rethrow.
                long delay = attempt * 550L + 450L;
                try {
                    Thread.sleep(delay);
                } catch (Exception ignored) {
                }
            }
        }
        // Rethrows the last failure unchecked. If attempts is zero or negative the loop never runs
        // and a generic exception is thrown instead.
        if (lastError != null) {
            throw sneakyThrow(lastError);
        }
        throw sneakyThrow(new Exception(StringDecoder.decode("")));
    }

    /**
     * Serialises each entry into a JSON object with eight fields. Any failure, including a list
     * element that is not a ListEntry, ends the loop quietly, and the array built up to that point
     * is returned.
     */
    String toJson(ArrayList entries) {
        JSONArray array = new JSONArray();
        try {
            for (ListEntry entry : (ArrayList<ListEntry>) entries) {
                JSONObject object = new JSONObject();
                object.put(StringDecoder.decode(""), entry.id);
                object.put(StringDecoder.decode(""), entry.title);
                object.put(StringDecoder.decode(""), entry.seriesName);
                object.put(StringDecoder.decode(""), entry.group);
                object.put(StringDecoder.decode(""), entry.image);
                object.put(StringDecoder.decode(""), entry.season);
                object.put(StringDecoder.decode(""), entry.episode);
                object.put(StringDecoder.decode(""), entry.timestamp);
                array.put(object);
            }
        } catch (Exception ignored) {
        }
        return array.toString();
    }

    /**
     * Rebuilds both rows from scratch: old cards are removed and new cards are made from the head
     * of each list. It touches views, so it runs on the thread that owns them, as load does when
     * it calls it directly.
     */
    void refreshViews() {
        int index;
        this.recentContainer.removeAllViews();
        this.popularContainer.removeAllViews();
        // Example: with 15 recent items and expanded false, recentLimit is min(15, 10) = 10; with
        // 3 items it is 3.
        int recentLimit = Math.min(this.recentItems.size(), this.expanded ? 12 : 10);
        for (index = 0; index < recentLimit; index++) {
            this.recentContainer.addView(this.rowBuilder.createPortraitCard((ListEntry) this.recentItems.get(index), false));
        }
        int popularLimit = Math.min(this.popularItems.size(), this.expanded ? 10 : 8);
        for (index = 0; index < popularLimit; index++) {
            this.popularContainer.addView(this.rowBuilder.createLandscapeCard((ListEntry) this.popularItems.get(index), false));
        }
        // A section whose row received no cards is set to GONE, so an empty list hides its whole
        // header as well.
        this.recentSection.setVisibility(recentLimit > 0 ? View.VISIBLE : View.GONE);
        this.popularSection.setVisibility(popularLimit > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Parses one series payload and appends at most one entry to store: its chosen latest episode.
     * rawPoster and rawCategory start from item's seriesName and group, and the payload's info
     * object can override them. Any parse error ends the method quietly, and store is left
     * unchanged.
     */
    void parseChapters(String payload, ListEntry item, ArrayList store) {
        try {
            JSONObject root = new JSONObject(payload);
            String rawPoster = item.seriesName;
            String rawCategory = item.group;
            JSONObject info = root.optJSONObject(StringDecoder.decode(""));
            if (info != null) {
                rawPoster = info.optString(StringDecoder.decode(""), rawPoster);
                rawCategory = info.optString(StringDecoder.decode(""), rawCategory);
            }
            JSONObject episodes = root.optJSONObject(StringDecoder.decode(""));
            // Without an episodes object, nothing is added.
            if (episodes == null) {
                return;
            }
            Iterator iterator = episodes.keys();
            ListEntry chosenEpisode = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                // Each key of the episodes object is treated as a season key that maps to an array
                // of episode objects. Keys whose value is not an array are skipped.
                String seasonKey = (String) iterator.next();
                JSONArray episodeArray = episodes.optJSONArray(seasonKey);
                if (episodeArray != null) {
                    for (int position = 0; position < episodeArray.length(); position++) {
                        JSONObject current = episodeArray.optJSONObject(position);
                        if (current != null) {
                            String internalId = current.optString(StringDecoder.decode(""), "");
                            // Episodes with an empty id are ignored, so they can never be chosen.
                            if (!internalId.equals("")) {
                                JSONObject extraInfo = current.optJSONObject(StringDecoder.decode(""));
                                ListEntry candidate = new ListEntry(this.activity);
                                candidate.selected = false;
                                candidate.id = internalId;
                                candidate.seriesName = rawPoster;
                                candidate.title = current.optString(StringDecoder.decode(""), rawPoster);
                                // The season falls back to the key when the field is missing, and
                                // also when it is present but empty.
                                candidate.season = current.optString(StringDecoder.decode(""), seasonKey);
                                if (candidate.season.equals("")) {
                                    candidate.season = seasonKey;
                                }
                                // The episode number falls back to the 1-based array position; for
                                // example, the third element gets "3".
                                candidate.episode = current.optString(StringDecoder.decode(""), String.valueOf(position + 1));
                                candidate.image = current.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                                candidate.timestamp = current.optLong(StringDecoder.decode(""), 0L);
                                candidate.group = rawCategory;
                                if (extraInfo != null) {
                                    String categoryValue = extraInfo.optString(StringDecoder.decode(""), "");
                                    if (categoryValue.equals("")) {
                                        categoryValue = extraInfo.optString(StringDecoder.decode(""), "");
                                    }
                                    if (!categoryValue.equals("")) {
                                        candidate.group = categoryValue;
                                    }
                                    // When the episode has no positive timestamp, a date string
                                    // from extraInfo is tried. Only its first 10 characters are
                                    // parsed, in strict mode and with Locale.US, and the result is
                                    // stored as seconds since the epoch. If parsing fails, the
                                    // timestamp stays as it was.
                                    if (candidate.timestamp <= 0L) {
                                        String date = extraInfo.optString(StringDecoder.decode(""), extraInfo.optString(StringDecoder.decode(""), ""));
                                        if (date != null && date.length() >= 10) {
                                            try {
                                                SimpleDateFormat formatter = new SimpleDateFormat(StringDecoder.decode(""), Locale.US);
                                                formatter.setLenient(false);
                                                candidate.timestamp = formatter.parse(date.substring(0, 10)).getTime() / 1000L;
                                            } catch (Exception ignored) {
                                            }
                                        }
                                    }
                                }
                                // A strictly larger timestamp always wins. On a tie, the higher
                                // numeric season wins, then the higher numeric episode within the
                                // same season. Example: two episodes with timestamp 0, in seasons
                                // "2" and "1", keep season 2 whatever the order.
                                if (chosenEpisode == null || candidate.timestamp > chosenEpisode.timestamp) {
                                    chosenEpisode = candidate;
                                } else if (candidate.timestamp == chosenEpisode.timestamp) {
                                    try {
                                        int newSeason = Integer.parseInt(candidate.season);
                                        int oldSeason = Integer.parseInt(chosenEpisode.season);
                                        if (newSeason > oldSeason) {
                                            chosenEpisode = candidate;
                                        } else if (newSeason == oldSeason && Integer.parseInt(candidate.episode) > Integer.parseInt(chosenEpisode.episode)) {
                                            chosenEpisode = candidate;
                                        }
                                    } catch (Exception ignored) {
                                        try {
                                            if (Integer.parseInt(candidate.id) > Integer.parseInt(chosenEpisode.id)) {
                                                chosenEpisode = candidate;
                                            }
                                        } catch (Exception ignored2) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (chosenEpisode != null) {
                store.add(chosenEpisode);
            }
        } catch (Exception ignored) {
        }
    }

    void postTexts(String eyebrow, String title, String subtitle, String detail) {
        // The values are captured now and applied later on the handler's thread, so callers off
        // the UI thread never touch the views directly.
        this.handler.post(new DeferredTextUpdate(this, eyebrow, this.titleView, title, this.subtitleView, subtitle, this.detailView, detail, this.statusView));
    }

    void postStatus(boolean visible, String message) {
        // Queues the loading state change, with the status text, progress bar, animator, ad binder
        // and frame, onto the handler thread.
        this.handler.post(new LoadingVisibilityUpdate(this, message, this.statusView, visible, this.moreLayout, this.progressBar, this.animator, this.nativeAdBinder, this.frame));
    }

    /**
     * Does nothing when baseUrl, userId or token is empty, or while running is set. Otherwise it
     * shows cached lists at once, then decides whether to stop, prefetch the remaining cache, or
     * run a full ContentLoadTask.
     */
    void load(boolean background, boolean forceProgress) {
        if (this.baseUrl.equals("") || this.userId.equals("") || this.token.equals("") || this.running[0]) {
            return;
        }
        // Four keys are formed from keyPrefix and fixed suffixes. Further suffixes on beforeKey
        // and succeededAtKey then pick individual cached lists.
        String beforeKey = this.keyPrefix + StringDecoder.decode("");
        String succeededAtKey = this.keyPrefix + StringDecoder.decode("");
        String dumpKey = this.keyPrefix + StringDecoder.decode("");
        String dumpSucceededAtKey = this.keyPrefix + StringDecoder.decode("");
        String allBeforeRaw;
        // The dump value and its timestamp are read only for background loads. A foreground load
        // leaves both empty, so fileCacheReady is false.
        if (background) {
            allBeforeRaw = this.prefs.getString(dumpKey, "");
        } else {
            allBeforeRaw = "";
        }
        String dumpSucceededAtRaw;
        if (background) {
            dumpSucceededAtRaw = this.prefs.getString(dumpSucceededAtKey, "");
        } else {
            dumpSucceededAtRaw = "";
        }
        boolean fileCacheReady = !allBeforeRaw.equals("") && !dumpSucceededAtRaw.equals("");
        String movieNowRaw = this.sourcePrefs.getString(beforeKey + StringDecoder.decode(""), "");
        // When cachePrefs has nothing under this key, movieTopRaw falls back to movieNowRaw from
        // sourcePrefs.
        String movieTopRaw = this.cachePrefs.getString(succeededAtKey + StringDecoder.decode(""), movieNowRaw);
        String tvPopularRaw = this.cachePrefs.getString(succeededAtKey + StringDecoder.decode(""), "");
        String tvOnAirRaw = this.cachePrefs.getString(succeededAtKey + StringDecoder.decode(""), "");
        String moviePopularRaw = this.cachePrefs.getString(succeededAtKey + StringDecoder.decode(""), "");
        String movieBeforeRawLocal = this.cachePrefs.getString(succeededAtKey + StringDecoder.decode(""), "");
        String movieNowRawLocal = this.cachePrefs.getString(succeededAtKey + StringDecoder.decode(""), "");
        String tvBeforeRaw = this.sourcePrefs.getString(beforeKey + StringDecoder.decode(""), "");
        // movieCacheReady needs movieTopRaw, tvPopularRaw, tvOnAirRaw and tvBeforeRaw all
        // non-empty. tvCacheReady needs the other three cachePrefs strings.
        boolean movieCacheReady = !movieTopRaw.equals("") && !tvPopularRaw.equals("") && !tvOnAirRaw.equals("") && !tvBeforeRaw.equals("");
        boolean tvCacheReady = !moviePopularRaw.equals("") && !movieBeforeRawLocal.equals("") && !movieNowRawLocal.equals("");
        // Cached lists fill the rows before any network work: movieTopRaw feeds the recent row and
        // tvBeforeRaw the popular row. Views are redrawn only if at least one of them exists.
        if (!movieTopRaw.equals("")) {
            applyRecent(movieTopRaw);
        }
        if (!tvBeforeRaw.equals("")) {
            applyPopular(tvBeforeRaw);
        }
        if (!movieTopRaw.equals("") || !tvBeforeRaw.equals("")) {
            refreshViews();
        }
        try {
            // Replaces the count applyRecent just set with the raw array length, formatted with US
            // grouping, so 1234 shows as 1,234. Elements that parseRecent skipped are counted here
            // too. Malformed JSON leaves the label as it was.
            if (!movieTopRaw.equals("")) {
                this.countView.setText(NumberFormat.getIntegerInstance(Locale.US).format(new JSONArray(movieTopRaw).length()));
            }
        } catch (Exception ignored) {
        }
        try {
            if (!tvPopularRaw.equals("")) {
                this.recentCount.setText(NumberFormat.getIntegerInstance(Locale.US).format(new JSONArray(tvPopularRaw).length()));
            }
        } catch (Exception ignored) {
        }
        try {
            if (!tvOnAirRaw.equals("")) {
                this.popularCount.setText(NumberFormat.getIntegerInstance(Locale.US).format(new JSONArray(tvOnAirRaw).length()));
            }
        } catch (Exception ignored) {
        }
        // A foreground load with every cached value present fetches nothing.
        if (movieCacheReady && !background && tvCacheReady) {
            this.moreLayout.setVisibility(View.GONE);
            return;
        }
        if (movieCacheReady && !background && !tvCacheReady) {
            // Main lists are cached; only the remaining cache entries are refreshed in the background.
            this.running[0] = true;
            // running is set before the task is queued, so any load call in the meantime returns
            // early.
            this.executor.execute(new CachePrefetchTask(this, moviePopularRaw, this.cachePrefs, succeededAtKey, movieBeforeRawLocal, movieNowRawLocal));
            this.moreLayout.setVisibility(View.GONE);
            return;
        }
        // Reached for every background load and for foreground loads whose main cache is
        // incomplete.
        this.running[0] = true;
        // Placeholder texts and the status overlay appear when forceProgress is set or the main
        // cache is incomplete. A background refresh over a full cache therefore stays silent.
        if (forceProgress || !movieCacheReady) {
            this.titleView.setText(StringDecoder.decode(""));
            this.subtitleView.setText(StringDecoder.decode(""));
            this.detailView.setText(StringDecoder.decode(""));
            this.postStatus(true, StringDecoder.decode(""));
        }
        // The task receives every cached string, key and store read above, plus the count views
        // and moreLayout it may update.
        this.executor.execute(new ContentLoadTask(this, moviePopularRaw, movieBeforeRawLocal, movieNowRawLocal, fileCacheReady, allBeforeRaw, this.sourcePrefs, beforeKey, this.cachePrefs, succeededAtKey, this.keyPrefix, this.handler, background, movieTopRaw, dumpSucceededAtRaw, tvPopularRaw, tvBeforeRaw, tvOnAirRaw, this.prefs, dumpKey, dumpSucceededAtKey, this.recentCount, this.countView, this.moreLayout, this.popularCount));
    }

    /**
     * Prepends a fixed query segment to the URL-encoded target and fetches it through fetchUrl.
     * Checked exceptions are rethrown unchecked, so callers need no throws clause.
     */
    String fetchEncoded(String target) {
        try {
            StringBuilder query = new StringBuilder();
            query.append(StringDecoder.decode("")).append(URLEncoder.encode(target, StringDecoder.decode("")));
            return this.fetchUrl(query.toString());
        } catch (Exception ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Sorts with ItemRecencyComparatorAlt, then keeps only the first item for each key, so the one
     * that sorts first wins for each series. LinkedHashMap keeps that order, and the result is cut
     * to 20 entries.
     */
    void dedupeAndTrim(ArrayList items) {
        Collections.sort(items, new ItemRecencyComparatorAlt(this));
        LinkedHashMap map = new LinkedHashMap();
        for (ListEntry item : (ArrayList<ListEntry>) items) {
            // The key is the trimmed, lower-cased seriesName, so "Show A" and " show a " collide.
            // A blank seriesName falls back to the title, and a null title falls back to the raw
            // id.
            String key = item.seriesName == null ? "" : item.seriesName.trim().toLowerCase(Locale.ROOT);
            if (key.equals("")) {
                key = item.title == null ? item.id : item.title.trim().toLowerCase(Locale.ROOT);
            }
            if (!map.containsKey(key)) {
                map.put(key, item);
            }
        }
        items.clear();
        items.addAll(map.values());
        while (items.size() > 20) {
            items.remove(items.size() - 1);
        }
    }

    /**
     * Builds recent entries marked selected and sorts them with RecencyComparator. Invalid
     * top-level JSON throws JSONException to the caller.
     */
    ArrayList parseRecent(String json) throws JSONException {
        ArrayList entries = new ArrayList();
        JSONArray array = new JSONArray(json);
        for (int index = 0; index < array.length(); index++) {
            JSONObject object = array.optJSONObject(index);
            if (object != null) {
                ListEntry item = new ListEntry(this.activity);
                item.selected = true;
                // optInt yields 0 for a missing or non-integer id, and ids equal to a fixed string
                // are skipped.
                item.id = String.valueOf(object.optInt(StringDecoder.decode(""), 0));
                if (!item.id.equals(StringDecoder.decode(""))) {
                    item.title = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    item.group = object.optString(StringDecoder.decode(""), "");
                    item.image = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    item.url = object.optString(StringDecoder.decode(""), "");
                    item.timestamp = object.optLong(StringDecoder.decode(""), 0L);
                    entries.add(item);
                }
            }
        }
        Collections.sort(entries, new RecencyComparator(this));
        return entries;
    }

    /**
     * Like parseRecent, except that one name field fills both seriesName and title, and
     * ItemRecencyComparator does the sorting.
     */
    ArrayList parsePopular(String json) throws JSONException {
        ArrayList entries = new ArrayList();
        JSONArray array = new JSONArray(json);
        for (int index = 0; index < array.length(); index++) {
            JSONObject object = array.optJSONObject(index);
            if (object != null) {
                ListEntry item = new ListEntry(this.activity);
                item.selected = false;
                item.id = String.valueOf(object.optInt(StringDecoder.decode(""), 0));
                if (!item.id.equals(StringDecoder.decode(""))) {
                    item.seriesName = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    item.title = item.seriesName;
                    item.group = object.optString(StringDecoder.decode(""), "");
                    item.url = object.optString(StringDecoder.decode(""), "");
                    item.timestamp = object.optLong(StringDecoder.decode(""), 0L);
                    // Entries without a positive timestamp are dropped, so an item missing that
                    // field never reaches the list.
                    if (item.timestamp > 0L) {
                        entries.add(item);
                    }
                }
            }
        }
        Collections.sort(entries, new ItemRecencyComparator(this));
        return entries;
    }

    /**
     * Lenient parser that never throws. On malformed JSON it returns the entries read before the
     * failure, possibly none. Unlike the other two parsers, it reads ids as strings, skips empty
     * ones and does not sort.
     */
    ArrayList parseList(String json) {
        ArrayList entries = new ArrayList();
        try {
            JSONArray array = new JSONArray(json);
            for (int index = 0; index < array.length(); index++) {
                JSONObject object = array.optJSONObject(index);
                if (object != null) {
                    ListEntry item = new ListEntry(this.activity);
                    item.selected = false;
                    item.id = object.optString(StringDecoder.decode(""), "");
                    if (!item.id.equals("")) {
                        item.title = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        item.seriesName = object.optString(StringDecoder.decode(""), "");
                        item.group = object.optString(StringDecoder.decode(""), "");
                        item.image = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        item.season = object.optString(StringDecoder.decode(""), "");
                        item.episode = object.optString(StringDecoder.decode(""), "");
                        item.timestamp = object.optLong(StringDecoder.decode(""), 0L);
                        entries.add(item);
                    }
                }
            }
            return entries;
        } catch (Exception ignored) {
            return entries;
        }
    }

    /**
     * Replaces recentItems and the count only when parsing succeeds; malformed JSON leaves the
     * previous list in place. It does not redraw, so callers follow it with refreshViews.
     */
    void applyRecent(String json) {
        try {
            ArrayList items = this.parseRecent(json);
            this.recentItems.clear();
            this.recentItems.addAll(items);
            this.countView.setText(String.valueOf(items.size()));
        } catch (Exception ignored) {
        }
    }

    void applyPopular(String json) {
        // parseList never throws, so invalid JSON yields an empty list and clears popularItems
        // completely.
        ArrayList items = this.parseList(json);
        // Deduplicates by series and cuts to 20 before the replace; refreshViews then shows at
        // most 8 or 10 of them.
        this.dedupeAndTrim(items);
        this.popularItems.clear();
        this.popularItems.addAll(items);
    }

    /**
     * Makes up to three attempts through fetchEncoded. A null or blank body counts as a failure
     * but records no error. The pauses are 650, 1300 and 1950 ms, including one after the last
     * attempt.
     */
    String fetchWithRetries(String target) {
        Exception lastError = null;
        for (int attempt = 0; attempt < 3; attempt++) {
            try {
                String result = this.fetchEncoded(target);
                if (result != null && !result.trim().equals("")) {
                    return result;
                }
            } catch (Exception error) {
                lastError = error;
            }
            try {
                Thread.sleep(attempt * 650L + 650L);
            } catch (Exception ignored) {
            }
        }
        // Throws if any attempt threw, even when later attempts only returned blank bodies. If
        // every attempt returned blank, the result is null, so callers must handle null.
        if (lastError != null) {
            throw sneakyThrow(lastError);
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call, so no throws clause is needed. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // sneakyThrow(...) to end a code path.
        throw (T) thrown;
    }
}
