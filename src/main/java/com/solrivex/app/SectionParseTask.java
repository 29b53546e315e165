/*
 * Parses a section's stored entries off the UI thread and prepares the new data for display. It
 * reads a JSON array from SharedPreferences, builds ContentItem objects and counts entries per
 * image value. It then builds a filter list from stored option definitions plus generated labels.
 * Everything is collected in local collections and handed to SectionUpdateTask through the
 * handler, so the shared lists change only on the handler's thread. Any failure in the main parse
 * is posted as an ErrorDisplayTask instead.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

import org.json.JSONArray;
import org.json.JSONObject;

class SectionParseTask implements Runnable {
    final SectionLoader loader;

    private final SharedPreferences prefs;
    private final String cacheKeyPrefix;
    private final RatingParser ratingParser;
    private final TimestampParser timestampParser;
    private final Handler handler;
    private final ArrayList items;
    private final ArrayList allItems;
    private final ArrayList displayItems;
    private final HashMap itemCounts;
    private final String[] selectedTypeKey;
    private final TextView titleText;
    private final TextView countText;
    private final GenreAdapter listAdapter;
    private final SectionAdapter sectionAdapter;
    private final Runnable[] callbacks;
    private final LinearLayout loadingLayout;
    private final RecyclerView recyclerView;
    private final LinearLayout emptyLayout;
    private final TextView errorTitle;
    private final TextView errorMessage;

    SectionParseTask(SectionLoader loader, SharedPreferences prefs, String cacheKeyPrefix, RatingParser ratingParser, TimestampParser timestampParser, Handler handler, ArrayList items, ArrayList allItems, ArrayList displayItems, HashMap itemCounts, String[] selectedTypeKey, TextView titleText, TextView countText, GenreAdapter listAdapter, SectionAdapter sectionAdapter, Runnable[] callbacks, LinearLayout loadingLayout, RecyclerView recyclerView, LinearLayout emptyLayout, TextView errorTitle, TextView errorMessage) {
        this.loader = loader;
        this.prefs = prefs;
        this.cacheKeyPrefix = cacheKeyPrefix;
        this.ratingParser = ratingParser;
        this.timestampParser = timestampParser;
        this.handler = handler;
        this.items = items;
        this.allItems = allItems;
        this.displayItems = displayItems;
        this.itemCounts = itemCounts;
        this.selectedTypeKey = selectedTypeKey;
        this.titleText = titleText;
        this.countText = countText;
        this.listAdapter = listAdapter;
        this.sectionAdapter = sectionAdapter;
        this.callbacks = callbacks;
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.errorTitle = errorTitle;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        try {
            // Missing or blank data is turned into an exception so it reaches the same error
            // display as malformed JSON.
            String rawItems = prefs.getString(cacheKeyPrefix + StringDecoder.decode(""), "");
            if (rawItems == null || rawItems.trim().equals("")) {
                throw new Exception(StringDecoder.decode(""));
            }
            JSONArray array = new JSONArray(rawItems);
            ArrayList newItems = new ArrayList();
            HashMap counts = new HashMap();
            // Insertion order is kept, so keys appear in the order first seen in the entries.
            LinkedHashSet ids = new LinkedHashSet();
            // Non-object elements and entries without an id are skipped, but a later entry's
            // default position still follows its array index.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                if (object == null) {
                    continue;
                }
                String id = object.optString(StringDecoder.decode(""), "");
                if (id.equals("")) {
                    continue;
                }
                String title = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                String image = object.optString(StringDecoder.decode(""), "");
                String category = object.optString(StringDecoder.decode(""), "");
                String subtitle = object.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                String description = object.optString(StringDecoder.decode(""), "");
                double rating = ratingParser.parseRating(object);
                long timestamp = timestampParser.parseTimestamp(object);
                // Position defaults to the 1-based index, so a third element without its own value
                // gets 3.
                int position = object.optInt(StringDecoder.decode(""), i + 1);
                newItems.add(new ContentItem(loader.activity, id, title, image, category, subtitle, description, rating, timestamp, position));
                // Entries with an empty image value stay in the items but are not counted; for
                // image values A, B, A the set becomes A, B and the counts become A=2, B=1.
                if (!image.equals("")) {
                    ids.add(image);
                    Integer count = (Integer) counts.get(image);
                    counts.put(image, count == null ? 1 : count + 1);
                }
            }
            ArrayList newCategories = new ArrayList();
            // This first option is always present, ahead of any stored or generated ones.
            newCategories.add(new FilterOption(loader.activity, StringDecoder.decode(""), StringDecoder.decode("")));
            HashSet usedIds = new HashSet();
            // A bad definitions string is ignored; options added before the failure stay, and the
            // remaining keys get generated labels below.
            try {
                String rawIds = prefs.getString(cacheKeyPrefix + StringDecoder.decode(""), "");
                if (rawIds != null && !rawIds.trim().equals("")) {
                    JSONArray idArray = new JSONArray(rawIds);
                    for (int i = 0; i < idArray.length(); i++) {
                        JSONObject optionObject = idArray.optJSONObject(i);
                        if (optionObject == null) {
                            continue;
                        }
                        String definitionImage = optionObject.optString(StringDecoder.decode(""), "");
                        String definitionCategory = optionObject.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        // Only definitions whose key occurs in the current entries become options,
                        // in their stored order.
                        if (!definitionImage.equals("") && ids.contains(definitionImage)) {
                            newCategories.add(new FilterOption(loader.activity, definitionImage, definitionCategory));
                            usedIds.add(definitionImage);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            // Keys without a stored definition get a generated label.
            Iterator iterator = ids.iterator();
            // For entries A, B, A and a stored definition for B alone, the options end up as the
            // fixed first one, then B with its stored label, then A with a generated one.
            while (iterator.hasNext()) {
                String id = (String) iterator.next();
                if (!usedIds.contains(id)) {
                    newCategories.add(new FilterOption(loader.activity, id, StringDecoder.decode("") + id));
                }
            }
            // The handler runs the update after this thread finishes, so no view is touched here.
            handler.post(new SectionUpdateTask(this, items, newCategories, allItems, newItems, displayItems, itemCounts, counts, selectedTypeKey, titleText, countText, listAdapter, sectionAdapter, callbacks));
        } catch (Exception e) {
            // Errors from the definitions block never reach here, only those from reading or
            // parsing the entries.
            handler.post(new ErrorDisplayTask(this, loadingLayout, recyclerView, emptyLayout, errorTitle, e, errorMessage));
        }
    }
}
