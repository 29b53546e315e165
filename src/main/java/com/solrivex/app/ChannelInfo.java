/*
 * Plain mutable record for one channel whose text fields start as empty strings, so later code can
 * concatenate or compare them without null checks; pattern starts from a decoded default.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class ChannelInfo {

    final ChannelsActivity activity;
    String channelId;
    String name;
    String logoUrl;
    String category;
    String pattern;

    ChannelInfo(ChannelsActivity activity) {
        this.activity = activity;
        channelId = "";
        name = "";
        logoUrl = "";
        category = "";
        pattern = StringDecoder.decode("ISc=");
    }

}
