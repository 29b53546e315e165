/*
 * Runnable that ContentLoader posts to the UI thread to show a successful load. It sets the title
 * in two views, passes the lines text to textLinesBinder, builds and shows a meta line, sets the
 * description and big image, and refreshes the adapter over the collections the loader just
 * filled. With at least one section it picks the selected section and runs the shared update
 * action. With none, it hides the tabs and item list, shows the error panel with fixed texts and
 * runs the error-shown action.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class ContentUiUpdater
implements Runnable {
    final ContentLoader loader;
    private final TextView titleView;
    private final String title;
    private final TextView headerTitleView;
    private final TextLinesBinder textLinesBinder;
    private final String linesText;
    private final String metaPrefix;
    private final ArrayList sectionKeys;
    private final RatingParser3 ratingParser;
    private final double rating;
    private final TextView metaView;
    private final TextView descriptionView;
    private final String description;
    private final ImageLoader3 imageLoader;
    private final ImageView bigImageView;
    private final String imageUrl;
    private final ItemListAdapter adapter;
    private final SelectionStore selectionStore;
    private final String[] selectedSection;
    private final Runnable[] updateSelectedSection;
    private final LinearLayout sectionTabsLayout;
    private final RecyclerView itemsView;
    private final LinearLayout errorView;
    private final TextView errorTitleView;
    private final TextView errorMessageView;
    private final Runnable[] errorShownAction;

    ContentUiUpdater(ContentLoader loader, TextView titleView, String title, TextView headerTitleView, TextLinesBinder textLinesBinder, String linesText, String metaPrefix, ArrayList sectionKeys, RatingParser3 ratingParser, double rating, TextView metaView, TextView descriptionView, String description, ImageLoader3 imageLoader, ImageView bigImageView, String imageUrl, ItemListAdapter adapter, SelectionStore selectionStore, String[] selectedSection, Runnable[] updateSelectedSection, LinearLayout sectionTabsLayout, RecyclerView itemsView, LinearLayout errorView, TextView errorTitleView, TextView errorMessageView, Runnable[] errorShownAction) {
        this.loader = loader;
        this.titleView = titleView;
        this.title = title;
        this.headerTitleView = headerTitleView;
        this.textLinesBinder = textLinesBinder;
        this.linesText = linesText;
        this.metaPrefix = metaPrefix;
        this.sectionKeys = sectionKeys;
        this.ratingParser = ratingParser;
        this.rating = rating;
        this.metaView = metaView;
        this.descriptionView = descriptionView;
        this.description = description;
        this.imageLoader = imageLoader;
        this.bigImageView = bigImageView;
        this.imageUrl = imageUrl;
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
        this.titleView.setText(this.title);
        this.headerTitleView.setText(this.title);
        this.textLinesBinder.bindLines(this.linesText);
        // Meta line: prefix, section count and rating, separated when more than one is present
        StringBuilder metaBuilder = new StringBuilder();
        // A null or blank prefix is skipped, and a kept prefix is trimmed.
        if (this.metaPrefix != null && !this.metaPrefix.trim().equals("")) {
            metaBuilder.append(this.metaPrefix.trim());
        }
        if (!this.sectionKeys.isEmpty()) {
            if (metaBuilder.length() > 0) {
                metaBuilder.append(StringDecoder.decode(""));
            }
            metaBuilder.append(this.sectionKeys.size());
            // The suffix depends on whether exactly one section exists, e.g. a count of 1 and a
            // count of 3 get different suffixes.
            metaBuilder.append(StringDecoder.decode(this.sectionKeys.size() == 1 ? "" : ""));
        }
        // An empty formatted rating leaves the rating part out, along with its separator.
        String ratingText = this.ratingParser.formatRating(this.rating);
        if (!ratingText.equals("")) {
            if (metaBuilder.length() > 0) {
                metaBuilder.append(StringDecoder.decode(""));
            }
            metaBuilder.append(new StringBuilder(StringDecoder.decode("")).append(ratingText).toString());
        }
        // A fixed placeholder is shown when prefix, count and rating all came out empty.
        if (metaBuilder.length() == 0) {
            metaBuilder.append(StringDecoder.decode(""));
        }
        this.metaView.setText(metaBuilder.toString());
        // The description is trimmed; null or blank text is replaced by a fixed placeholder.
        this.descriptionView.setText(this.description != null && !this.description.trim().equals("") ? this.description.trim() : StringDecoder.decode(""));
        this.imageLoader.load(this.bigImageView, this.imageUrl);
        // The adapter is refreshed here because the loader changed its collections in place on the
        // worker thread.
        this.adapter.notifyDataSetChanged();
        if (!this.sectionKeys.isEmpty()) {
            ContentItem2 savedItem = this.selectionStore.loadSaved();
            // The saved item's section is kept only if it still exists, e.g. saved "2" with keys
            // ["1", "2"] selects "2", while saved "5" selects "1", the first sorted key.
            this.selectedSection[0] = savedItem != null && this.sectionKeys.contains(savedItem.sectionKey) ? savedItem.sectionKey : (String)this.sectionKeys.get(0);
            // The holder may still be empty, so the update action runs only when one has been set.
            Runnable updateAction = this.updateSelectedSection[0];
            if (updateAction != null) {
                updateAction.run();
            }
            // Returning here means the empty-state branch below runs only when no section was
            // found.
            return;
        }
        this.sectionTabsLayout.setVisibility(View.GONE);
        this.itemsView.setVisibility(View.GONE);
        this.errorView.setVisibility(View.VISIBLE);
        this.errorTitleView.setText(StringDecoder.decode(""));
        this.errorMessageView.setText(StringDecoder.decode(""));
        // The holder must contain a runnable by now, because it is run without a null check.
        this.errorShownAction[0].run();
    }
}
