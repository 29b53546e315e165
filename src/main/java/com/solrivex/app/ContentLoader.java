/*
 * Background task that fetches a details document over HTTP, turns it into display values and
 * grouped item lists, and hands the result to the UI thread. run builds the request URL, reads the
 * whole response into one JSON object, takes the title, meta, description, image and rating from
 * its info object, and refills the caller-owned sectionKeys list and sectionMap in place. The keys
 * are then sorted with SectionKeyComparator, and a ContentUiUpdater is posted through uiHandler
 * with the same list instance, not a copy. Any exception along the way, including a rejected
 * status code or malformed JSON, posts an ErrorUiUpdater instead.
 */
package com.solrivex.app;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

class ContentLoader
implements Runnable {
    /**
     * Its activity is handed to every ContentItem2 built from the response.
     */
    final LoadDetailsRunnable detailsLoader;
    private final String baseUrl;
    private final String action;
    private final String parameter;
    private final String body;
    private final String cookie;
    private final boolean sendExtraHeader;
    private final String fallbackTitle;
    private final FieldResolver fieldResolver;
    private final String fallbackImageUrl;
    private final RatingParser3 ratingParser;
    private final double fallbackRating;
    /**
     * Holds only keys that ended up with at least one item, so it always matches the keys put into
     * sectionMap during a run.
     */
    private final ArrayList sectionKeys;
    /**
     * Maps each kept section key to its ArrayList of ContentItem2; cleared and refilled on the
     * worker thread each run.
     */
    private final HashMap sectionMap;
    private final Handler uiHandler;
    private final TextView titleView;
    private final TextView headerTitleView;
    private final TextLinesBinder textLinesBinder;
    private final TextView metaView;
    private final TextView descriptionView;
    private final ImageLoader3 imageLoader;
    private final ImageView bigImageView;
    private final ItemListAdapter adapter;
    private final SelectionStore selectionStore;
    /**
     * Single-element arrays act as mutable holders shared with the UI code; this class only passes
     * them on to the updaters.
     */
    private final String[] selectedSection;
    private final Runnable[] updateSelectedSection;
    private final LinearLayout sectionTabsLayout;
    private final RecyclerView itemsView;
    private final LinearLayout errorView;
    private final TextView errorTitleView;
    private final TextView errorMessageView;
    private final Runnable[] errorShownAction;

    ContentLoader(LoadDetailsRunnable detailsLoader, String baseUrl, String action, String parameter, String body, String cookie, boolean sendExtraHeader, String fallbackTitle, FieldResolver fieldResolver, String fallbackImageUrl, RatingParser3 ratingParser, double fallbackRating, ArrayList sectionKeys, HashMap sectionMap, Handler uiHandler, TextView titleView, TextView headerTitleView, TextLinesBinder textLinesBinder, TextView metaView, TextView descriptionView, ImageLoader3 imageLoader, ImageView bigImageView, ItemListAdapter adapter, SelectionStore selectionStore, String[] selectedSection, Runnable[] updateSelectedSection, LinearLayout sectionTabsLayout, RecyclerView itemsView, LinearLayout errorView, TextView errorTitleView, TextView errorMessageView, Runnable[] errorShownAction) {
        this.detailsLoader = detailsLoader;
        this.baseUrl = baseUrl;
        this.action = action;
        this.parameter = parameter;
        this.body = body;
        this.cookie = cookie;
        this.sendExtraHeader = sendExtraHeader;
        this.fallbackTitle = fallbackTitle;
        this.fieldResolver = fieldResolver;
        this.fallbackImageUrl = fallbackImageUrl;
        this.ratingParser = ratingParser;
        this.fallbackRating = fallbackRating;
        this.sectionKeys = sectionKeys;
        this.sectionMap = sectionMap;
        this.uiHandler = uiHandler;
        this.titleView = titleView;
        this.headerTitleView = headerTitleView;
        this.textLinesBinder = textLinesBinder;
        this.metaView = metaView;
        this.descriptionView = descriptionView;
        this.imageLoader = imageLoader;
        this.bigImageView = bigImageView;
        this.adapter = adapter;
        this.selectionStore = selectionStore;
        this.selectedSection = selectedSection;
        this.updateSelectedSection = updateSelectedSection;
        this.sectionTabsLayout = sectionTabsLayout;
        this.itemsView = itemsView;
        this.errorView = errorView;
        this.errorTitleView = errorTitleView;
        this.errorMessageView = errorMessageView;
        this.errorShownAction = errorShownAction;
    }

    @Override
    public void run() {
        // Declared outside the try so the finally block can disconnect whether the request
        // succeeded or threw.
        HttpURLConnection httpURLConnection = null;
        try {
            // Base URL followed by three URL-encoded query values
            String url = String.valueOf(this.baseUrl) + StringDecoder.decode("") + URLEncoder.encode(this.action, StringDecoder.decode("")) + StringDecoder.decode("") + URLEncoder.encode(this.parameter, StringDecoder.decode("")) + StringDecoder.decode("") + URLEncoder.encode(this.body, StringDecoder.decode(""));
            httpURLConnection = (HttpURLConnection)new URL(url).openConnection();
            // Connect timeout 15 s and read timeout 30 s; either one expiring throws and ends in
            // the error path below.
            httpURLConnection.setConnectTimeout(15000);
            httpURLConnection.setReadTimeout(30000);
            // Sends the caller's cookie value as a request header; the next header is always sent.
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), this.cookie);
            httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            // This header is added only when the caller asked for it.
            if (this.sendExtraHeader) {
                httpURLConnection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            // getResponseCode performs the request; statuses 200 to 399 are accepted, so 304
            // passes while 404 or 500 throw with the code appended to the message.
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode < 200 || responseCode >= 400) {
                throw new Exception(new StringBuilder(StringDecoder.decode("")).append(responseCode).toString());
            }
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), StringDecoder.decode("")));
            StringBuilder responseBuilder = new StringBuilder();
            // Lines are appended without separators, which drops line breaks; valid JSON keeps its
            // meaning because newlines may only sit between tokens.
            String line = "";
            do {
                if ((line = bufferedReader.readLine()) == null) break;
                responseBuilder.append(line);
            } while (true);
            bufferedReader.close();
            // A body that is not a JSON object throws here and is reported through ErrorUiUpdater.
            JSONObject root = new JSONObject(responseBuilder.toString());
            JSONObject info = root.optJSONObject(StringDecoder.decode(""));
            // The fallback title is used both when info is absent and when info lacks the title
            // field.
            String title = this.fallbackTitle;
            if (info != null) {
                title = info.optString(StringDecoder.decode(""), this.fallbackTitle);
            }
            // With no info object, the meta prefix, lines text and description become empty
            // strings and the image URL falls back to fallbackImageUrl.
            String metaPrefix = info == null ? "" : this.fieldResolver.firstNonEmpty(info.optString(StringDecoder.decode(""), ""), info.optString(StringDecoder.decode(""), ""), info.optString(StringDecoder.decode(""), ""), info.optString(StringDecoder.decode(""), ""));
            String linesText = info == null ? "" : info.optString(StringDecoder.decode(""), "");
            String description = info == null ? "" : this.fieldResolver.firstNonEmpty(info.optString(StringDecoder.decode(""), ""), info.optString(StringDecoder.decode(""), ""), info.optString(StringDecoder.decode(""), ""), "");
            // fallbackImageUrl is passed as the third candidate, behind the two image fields read
            // from info.
            String imageUrl = info == null ? this.fallbackImageUrl : this.fieldResolver.firstNonEmpty(info.optString(StringDecoder.decode(""), ""), info.optString(StringDecoder.decode(""), ""), this.fallbackImageUrl, "");
            // info may be null here; the parser receives fallbackRating alongside it.
            double rating = this.ratingParser.parseRating(info, this.fallbackRating);
            JSONObject sections = root.optJSONObject(StringDecoder.decode(""));
            // Cleared before parsing so sections from a previous load do not remain.
            this.sectionKeys.clear();
            this.sectionMap.clear();
            if (sections != null) {
                // Key iteration order does not matter because the keys are sorted after the loop.
                Iterator iterator = sections.keys();
                while (iterator.hasNext()) {
                    String sectionKey = (String)iterator.next();
                    JSONArray itemsArray = sections.optJSONArray(sectionKey);
                    // A key whose value is not an array is skipped and never becomes a section.
                    if (itemsArray == null) continue;
                    ArrayList<ContentItem2> items = new ArrayList<ContentItem2>();
                    for (int i = 0; i < itemsArray.length(); ++i) {
                        JSONObject item = itemsArray.optJSONObject(i);
                        // Non-object entries are skipped, but they still count toward the position
                        // i used for numbering.
                        if (item == null) continue;
                        JSONObject itemInfo = item.optJSONObject(StringDecoder.decode(""));
                        String itemId = item.optString(StringDecoder.decode(""), "");
                        String itemTitle = item.optString(StringDecoder.decode(""), "");
                        // The item's own title wins; the nested info title is used only when the
                        // item's title is empty.
                        if (itemTitle.equals("") && itemInfo != null) {
                            itemTitle = itemInfo.optString(StringDecoder.decode(""), "");
                        }
                        String itemNumber = item.optString(StringDecoder.decode(""), "");
                        // A missing number becomes the 1-based array position, e.g. the third
                        // entry (i = 2) gets "3".
                        if (itemNumber.equals("")) {
                            itemNumber = String.valueOf(i + 1);
                        }
                        // The extension defaults to a fixed value when the item has none.
                        String extension = item.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                        String itemImageUrl = "";
                        if (itemInfo != null) {
                            itemImageUrl = this.fieldResolver.firstNonEmpty(itemInfo.optString(StringDecoder.decode(""), ""), itemInfo.optString(StringDecoder.decode(""), ""), itemInfo.optString(StringDecoder.decode(""), ""), itemInfo.optString(StringDecoder.decode(""), ""));
                        }
                        // When the nested info gives no image, the item's own top-level fields are
                        // tried next.
                        if (itemImageUrl.equals("")) {
                            itemImageUrl = this.fieldResolver.firstNonEmpty(item.optString(StringDecoder.decode(""), ""), item.optString(StringDecoder.decode(""), ""), item.optString(StringDecoder.decode(""), ""), "");
                        }
                        String duration = this.fieldResolver.resolveDuration(item, itemInfo);
                        // Entries without an id are dropped, even though their other fields were
                        // already read.
                        if (itemId.equals("")) continue;
                        items.add(new ContentItem2(this.detailsLoader.activity, itemId, itemTitle, itemNumber, extension, sectionKey, itemImageUrl, duration));
                    }
                    // A section whose entries were all dropped is left out entirely, keeping
                    // sectionKeys and sectionMap in step.
                    if (items.isEmpty()) continue;
                    this.sectionKeys.add(sectionKey);
                    this.sectionMap.put(sectionKey, items);
                }
            }
            // Numeric keys sort by value and others as text, e.g. "10", "2", "extra" becomes "2",
            // "10", "extra".
            Collections.sort(this.sectionKeys, new SectionKeyComparator(this));
            // Views are only touched inside the posted runnable, on the thread that uiHandler
            // belongs to.
            this.uiHandler.post(new ContentUiUpdater(this, this.titleView, title, this.headerTitleView, this.textLinesBinder, linesText, metaPrefix, this.sectionKeys, this.ratingParser, rating, this.metaView, this.descriptionView, description, this.imageLoader, this.bigImageView, imageUrl, this.adapter, this.selectionStore, this.selectedSection, this.updateSelectedSection, this.sectionTabsLayout, this.itemsView, this.errorView, this.errorTitleView, this.errorMessageView, this.errorShownAction));
        }
        catch (Exception exception) {
            // Any failure above, from URL building to JSON parsing, reaches the screen as an error
            // panel instead of a crash.
            this.uiHandler.post(new ErrorUiUpdater(this, this.sectionTabsLayout, this.itemsView, this.errorView, this.errorTitleView, exception, this.errorMessageView, this.errorShownAction));
        }
        finally {
            if (httpURLConnection != null) {
                try {
                    // Errors while disconnecting are swallowed so they cannot replace the result
                    // already posted.
                    httpURLConnection.disconnect();
                }
                catch (Exception ignored) {}
            }
        }
    }
}
