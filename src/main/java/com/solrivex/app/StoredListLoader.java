/*
 * Runs on the executor to rebuild a series' episode list from JSON stored in SharedPreferences. It
 * reads an array under the key plus a decoded suffix and turns each object with a non-empty URL
 * into an EpisodeItem. It also counts episodes per category in first-seen order. It then builds
 * the filter entries: two fixed ones first, then the categories named in a second stored array,
 * then any remaining categories with a generated label. The result is posted as a ListRefresher3.
 * Any exception, including an empty store, is posted as an ErrorDisplay instead, so the shared
 * lists are only touched on the handler thread.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class StoredListLoader implements Runnable {

    final DataLoader owner;
    private final SharedPreferences preferences;
    /**
     * key is the base of both preference names; each read appends a different decoded suffix to
     * it.
     */
    private final String key;
    private final RatingParser2 ratingParser;
    private final Handler handler;
    private final ArrayList items;
    private final ArrayList allItems;
    private final ArrayList filteredItems;
    private final HashMap counts;
    private final String[] status;
    private final TextView countView;
    private final TextView itemCountView;
    private final FilterAdapter adapter;
    private final GridAdapter listAdapter;
    private final Runnable[] callbacks;
    private final LinearLayout emptyLayout;
    private final RecyclerView recycler;
    private final LinearLayout errorLayout;
    private final TextView titleView;
    private final TextView subtitleView;

    StoredListLoader(DataLoader owner, SharedPreferences preferences, String key, RatingParser2 ratingParser, Handler handler, ArrayList items, ArrayList allItems, ArrayList filteredItems, HashMap counts, String[] status, TextView countView, TextView itemCountView, FilterAdapter adapter, GridAdapter listAdapter, Runnable[] callbacks, LinearLayout emptyLayout, RecyclerView recycler, LinearLayout errorLayout, TextView titleView, TextView subtitleView) {
        this.owner = owner;
        this.preferences = preferences;
        this.key = key;
        this.ratingParser = ratingParser;
        this.handler = handler;
        this.items = items;
        this.allItems = allItems;
        this.filteredItems = filteredItems;
        this.counts = counts;
        this.status = status;
        this.countView = countView;
        this.itemCountView = itemCountView;
        this.adapter = adapter;
        this.listAdapter = listAdapter;
        this.callbacks = callbacks;
        this.emptyLayout = emptyLayout;
        this.recycler = recycler;
        this.errorLayout = errorLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public void run() {
        try {
            // An absent or blank value is turned into an exception. It then takes the same path as
            // corrupt JSON and shows the error panel with that decoded message.
            String raw = preferences.getString(new StringBuilder(String.valueOf(key)).append(StringDecoder.decode("")).toString(), "");
            if (raw == null || raw.trim().equals("")) {
                throw new Exception(StringDecoder.decode(""));
            }
            // JSONArray throws on malformed text, which also ends in ErrorDisplay.
            JSONArray array = new JSONArray(raw);
            ArrayList newItems = new ArrayList();
            HashMap newCounts = new HashMap();
            // LinkedHashSet keeps categories in the order they first appear and ignores repeats,
            // so the generated filters follow the episode order.
            LinkedHashSet categoryKeys = new LinkedHashSet();
            for (int index = 0; index < array.length(); index++) {
                JSONObject item = array.optJSONObject(index);
                // Entries that are not objects, and objects with an empty URL, are skipped without
                // error.
                if (item != null) {
                    String episodeUrl = item.optString(StringDecoder.decode(""), "");
                    if (!episodeUrl.equals("")) {
                        // The name falls back to a decoded default, while the category and image
                        // default to empty.
                        String episodeName = item.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        String episodeEntry = item.optString(StringDecoder.decode(""), "");
                        String episodeImage = item.optString(StringDecoder.decode(""), "");
                        // If the first image field is empty, a second field is tried.
                        if (episodeImage.equals("")) {
                            episodeImage = item.optString(StringDecoder.decode(""), "");
                        }
                        double episodeRating = ratingParser.parseRating(item);
                        newItems.add(new EpisodeItem(this.owner.activity, episodeUrl, episodeName, episodeEntry, episodeImage, episodeRating));
                        // Episodes with an empty category are still listed but are not counted and
                        // get no filter. For example, categories A, B, A give counts A=2 and B=1,
                        // with keys in the order A, B.
                        if (!episodeEntry.equals("")) {
                            categoryKeys.add(episodeEntry);
                            Integer count = (Integer) newCounts.get(episodeEntry);
                            int base = count == null ? 0 : count.intValue();
                            newCounts.put(episodeEntry, Integer.valueOf(base + 1));
                        }
                    }
                }
            }
            ArrayList newSections = new ArrayList();
            // The two fixed filter entries always come first, ahead of any category.
            newSections.add(new FilterItem2(this.owner.activity, StringDecoder.decode(""), StringDecoder.decode("")));
            newSections.add(new FilterItem2(this.owner.activity, StringDecoder.decode(""), StringDecoder.decode("")));
            HashSet definedKeys = new HashSet();
            // The label array is optional. Failures reading or parsing it are swallowed, so the
            // episodes still load and every category gets a generated label.
            try {
                String rawSections = preferences.getString(new StringBuilder(String.valueOf(key)).append(StringDecoder.decode("")).toString(), "");
                if (rawSections != null && !rawSections.trim().equals("")) {
                    JSONArray sectionArray = new JSONArray(rawSections);
                    for (int index = 0; index < sectionArray.length(); index++) {
                        JSONObject item = sectionArray.optJSONObject(index);
                        if (item != null) {
                            // This local key shadows the field. Any preference name built inside
                            // these loops would therefore use the category instead, which is why
                            // both reads build their names outside.
                            String key = item.optString(StringDecoder.decode(""), "");
                            String label = item.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                            // Only labels for categories that actually occur are added, and labels
                            // for unused keys are ignored. A key listed twice in the label array
                            // adds two entries.
                            if (!key.equals("") && categoryKeys.contains(key)) {
                                newSections.add(new FilterItem2(this.owner.activity, key, label));
                                definedKeys.add(key);
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            // Categories that have no stored label get one made from a decoded prefix plus the
            // key. These come after all the labelled ones, in first-seen order.
            for (Object object : categoryKeys) {
                String key = (String) object;
                if (!definedKeys.contains(key)) {
                    newSections.add(new FilterItem2(this.owner.activity, key, new StringBuilder(StringDecoder.decode("")).append(key).toString()));
                }
            }
            // Arguments are passed by position. The filter entries go into ListRefresher3's
            // newItems slot, so items receives them, and the episodes go into its newSections
            // slot, so allItems receives them. filteredItems is the list the refresher clears.
            // Reordering these parameters changes which adapter gets which list.
            this.handler.post(new ListRefresher3(this, items, newSections, allItems, newItems, filteredItems, this.counts, newCounts, status, countView, itemCountView, adapter, listAdapter, callbacks));
            return;
        } catch (Exception e) {
            // The exception itself is passed along so that its message can be shown.
            this.handler.post(new ErrorDisplay(this, emptyLayout, recycler, errorLayout, this.titleView, e, subtitleView));
            return;
        }
    }
}
