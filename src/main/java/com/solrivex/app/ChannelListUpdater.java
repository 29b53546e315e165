/*
 * Applies a finished load to the shared state. It replaces the channel list, the section list and
 * the category counts in place, resets the selected category and header texts, and refreshes both
 * adapters. ChannelListLoader posts it after parsing, so the shared collections change in one step
 * on the handler's thread. An optional follow-up runnable, held in a one-element array, runs last.
 */
package com.solrivex.app;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import com.strings.codec.runtime.util.StringDecoder;

class ChannelListUpdater implements Runnable {
    final ChannelListLoader loader;
    private final ArrayList channels;
    private final ArrayList newChannels;
    private final ArrayList sections;
    private final ArrayList newSections;
    private final HashMap categoryCounts;
    private final HashMap newCategoryCounts;
    private final String[] selectedCategory;
    private final TextView titleText;
    private final TextView countText;
    private final ChannelsAdapter channelAdapter;
    private final CategoryAdapter2 sectionAdapter;
    private final Runnable[] afterUpdate;

    ChannelListUpdater(ChannelListLoader loader, ArrayList channels, ArrayList newChannels, ArrayList sections, ArrayList newSections, HashMap categoryCounts, HashMap newCategoryCounts, String[] selectedCategory, TextView titleText, TextView countText, ChannelsAdapter channelAdapter, CategoryAdapter2 sectionAdapter, Runnable[] afterUpdate) {
        this.loader = loader;
        this.channels = channels;
        this.newChannels = newChannels;
        this.sections = sections;
        this.newSections = newSections;
        this.categoryCounts = categoryCounts;
        this.newCategoryCounts = newCategoryCounts;
        this.selectedCategory = selectedCategory;
        this.titleText = titleText;
        this.countText = countText;
        this.channelAdapter = channelAdapter;
        this.sectionAdapter = sectionAdapter;
        this.afterUpdate = afterUpdate;
    }

    @Override
    public void run() {
        // clear plus addAll keeps the same list objects that ChannelFilter and the adapters were
        // given; assigning new lists here would leave them on stale data.
        channels.clear();
        channels.addAll(newChannels);
        sections.clear();
        sections.addAll(newSections);
        categoryCounts.clear();
        categoryCounts.putAll(newCategoryCounts);
        // The selection goes back to a decoded default key on every reload, discarding any earlier
        // choice.
        selectedCategory[0] = StringDecoder.decode("");
        titleText.setText(StringDecoder.decode(""));
        // Shows the total number of channels, not a filtered count, followed by a decoded suffix.
        countText.setText(channels.size() + StringDecoder.decode(""));
        channelAdapter.notifyDataSetChanged();
        sectionAdapter.notifyDataSetChanged();
        // The array slot is read at run time, so it can be filled after construction; a null slot
        // skips the follow-up. It runs after the adapters are notified, so it sees the new data.
        if (afterUpdate[0] != null) afterUpdate[0].run();
    }
}
