/*
 * Rebuilds the visible channel list from the full channel list each time it runs. A channel is
 * kept only if it passes both a category test and a name search. The filtered list, the
 * one-element selected-category holder and the selected-id set are shared objects, so this run
 * always works on their current contents. It then updates the count, refreshes both adapters, and
 * switches between the list and an empty-state panel whose texts depend on the selected category.
 */
package com.solrivex.app;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import com.strings.codec.runtime.util.StringDecoder;

class ChannelFilter implements Runnable {
    final ChannelsActivity activity;
    private final EditText searchInput;
    private final ArrayList filtered;
    private final ArrayList channels;
    private final String[] selectedCategory;
    private final HashSet selectedIds;
    private final TextView countText;
    private final ResultAdapter resultAdapter;
    private final ChannelsAdapter channelAdapter;
    private final LinearLayout loadingView;
    private final LinearLayout emptyView;
    private final RecyclerView listView;
    private final TextView emptyTitle;
    private final TextView emptyMessage;

    ChannelFilter(ChannelsActivity activity, EditText searchInput, ArrayList filtered, ArrayList channels, String[] selectedCategory, HashSet selectedIds, TextView countText, ResultAdapter resultAdapter, ChannelsAdapter channelAdapter, LinearLayout loadingView, LinearLayout emptyView, RecyclerView listView, TextView emptyTitle, TextView emptyMessage) {
        this.activity = activity;
        this.searchInput = searchInput;
        this.filtered = filtered;
        this.channels = channels;
        this.selectedCategory = selectedCategory;
        this.selectedIds = selectedIds;
        this.countText = countText;
        this.resultAdapter = resultAdapter;
        this.channelAdapter = channelAdapter;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.emptyTitle = emptyTitle;
        this.emptyMessage = emptyMessage;
    }

    @Override
    public void run() {
        // Both the query and the channel name are lower-cased with Locale.ROOT, so matching
        // ignores case whatever the device locale is; e.g. the query " News " becomes "news" and
        // matches a channel named "World NEWS".
        String query = searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        // The list is cleared in place rather than replaced, so every holder of this same list
        // instance sees the rebuilt contents.
        filtered.clear();
        for (int i = 0; i < channels.size(); i++) {
            ChannelInfo channel = (ChannelInfo) channels.get(i);
            // One key selects everything, another the chosen ids, any other a single category
            boolean inCategory = selectedCategory[0].equals(StringDecoder.decode(""))
                || (selectedCategory[0].equals(StringDecoder.decode(""))
                    ? selectedIds.contains(channel.channelId)
                    : selectedCategory[0].equals(channel.category));
            // A query that is empty after trimming accepts every channel that passed the category
            // test.
            boolean matchesQuery = query.equals("") || channel.name.toLowerCase(Locale.ROOT).contains(query);
            if (inCategory && matchesQuery) filtered.add(channel);
        }
        countText.setText(String.valueOf(filtered.size()));
        // Both adapters are notified only after the loop finishes, so neither redraws a half-built
        // list.
        resultAdapter.notifyDataSetChanged();
        channelAdapter.notifyDataSetChanged();
        // The loading panel is hidden on every run, whether or not any results were found.
        loadingView.setVisibility(View.GONE);
        if (filtered.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            // The decoded title and message shown depend only on whether the selected category
            // equals one decoded key, not on the search query.
            if (selectedCategory[0].equals(StringDecoder.decode(""))) {
                emptyTitle.setText(StringDecoder.decode(""));
                emptyMessage.setText(StringDecoder.decode(""));
            } else {
                emptyTitle.setText(StringDecoder.decode(""));
                emptyMessage.setText(StringDecoder.decode(""));
            }
        } else {
            emptyView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }
}
