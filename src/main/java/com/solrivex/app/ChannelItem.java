package com.solrivex.app;

class ChannelItem {

    final ChannelsActivity activity;
    final String name;
    final String url;

    ChannelItem(ChannelsActivity activity, String name, String url) {
        this.activity = activity;
        this.name = name;
        this.url = url;
    }

}
