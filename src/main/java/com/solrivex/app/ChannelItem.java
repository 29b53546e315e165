/*
 * Plain holder for one channel entry: a key, a display label and the owning channels screen.
 */
package com.solrivex.app;

class ChannelItem {

    final ChannelsActivity activity;
    final String key;
    final String label;

    ChannelItem(ChannelsActivity activity, String key, String label) {
        this.activity = activity;
        this.key = key;
        this.label = label;
    }

}
