/*
 * On click, toggles a channel in the favourites set, stores a copy of the set in
 * SharedPreferences, then refreshes. If the first tab value equals a decoded name, the first
 * stored callback runs, if one is set. Otherwise both the result adapter and the channels adapter
 * are told their data changed.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.HashSet;

class FavoriteClickListener implements View.OnClickListener {

    final ResultAdapter owner;
    private final HashSet favorites;
    private final ChannelInfo channel;
    private final SharedPreferences prefs;
    private final String prefsKey;
    private final String[] tabs;
    private final Runnable[] callbacks;
    private final ChannelsAdapter adapter;

    FavoriteClickListener(ResultAdapter owner, HashSet favorites, ChannelInfo channel, SharedPreferences prefs, String prefsKey, String[] tabs, Runnable[] callbacks, ChannelsAdapter adapter) {
        this.owner = owner;
        this.favorites = favorites;
        this.channel = channel;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.tabs = tabs;
        this.callbacks = callbacks;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // A present id is removed and an absent one added, so two clicks return the set to its
        // starting state.
        if (favorites.contains(channel.channelId)) {
            favorites.remove(channel.channelId);
        } else {
            favorites.add(channel.channelId);
        }
        // A copy is stored so that later toggles of the in-memory set do not change the instance
        // handed to the editor; apply writes asynchronously.
        prefs.edit().putStringSet(prefsKey, new HashSet<>(favorites)).apply();
        if (tabs[0].equals(StringDecoder.decode(""))) {
            Runnable callback = callbacks[0];
            // With no callback set, nothing is refreshed on this path.
            if (callback == null) {
                return;
            }
            callback.run();
            return;
        }
        owner.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

}
