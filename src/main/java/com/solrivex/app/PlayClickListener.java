/*
 * On click, builds a playback URL from the prefix, the URL-encoded channel name and id, the
 * channel's own id and a checked pattern. It then starts MainActivity with that URL and other
 * channel details as extras. Before launching, it records the channel through HistoryStore. Any
 * exception while building or launching shows a short toast instead.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class PlayClickListener implements View.OnClickListener {

    final ResultAdapter owner;
    private final ChannelInfo channel;
    private final String urlPrefix;
    private final String channelName;
    private final String channelId;
    private final String category;
    private final String group;
    private final boolean flag;
    private final HistoryStore history;

    PlayClickListener(ResultAdapter owner, ChannelInfo channel, String urlPrefix, String channelName, String channelId, String category, String group, boolean flag, HistoryStore history) {
        this.owner = owner;
        this.channel = channel;
        this.urlPrefix = urlPrefix;
        this.channelName = channelName;
        this.channelId = channelId;
        this.category = category;
        this.group = group;
        this.flag = flag;
        this.history = history;
    }

    @Override
    public void onClick(View view) {
        try {
            String videoPattern = channel.pattern;
            // The pattern must match a decoded regex; a null or non-matching value is replaced by
            // a decoded default, so the URL and the history always get either a matching pattern
            // or that default.
            if (videoPattern == null || !videoPattern.matches(StringDecoder.decode(""))) {
                videoPattern = StringDecoder.decode("");
            }
            // channelName and channelId, which are constructor arguments separate from
            // channel.name and channel.channelId, go through Uri.encode so reserved characters
            // cannot break the URL. channel.channelId and the pattern are appended unencoded.
            final String playUrl =
                    urlPrefix +
                            StringDecoder.decode("") + Uri.encode(channelName) +
                            StringDecoder.decode("") + Uri.encode(channelId) +
                            StringDecoder.decode("") + channel.channelId +
                            StringDecoder.decode("") + videoPattern;
            Intent intent = new Intent();
            intent.setClass(owner.activity.getApplicationContext(), MainActivity.class);
            intent.putExtra(StringDecoder.decode(""), playUrl);
            intent.putExtra(StringDecoder.decode(""), category);
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), group);
            intent.putExtra(StringDecoder.decode(""), channel.name);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            // flag selects which of two decoded values goes into this extra.
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(flag ? "" : ""));
            intent.putExtra(StringDecoder.decode(""), channel.channelId);
            // History is saved before startActivity, so the entry is kept even if the launch then
            // throws and only the toast appears.
            history.saveHistory(channel.channelId, channel.name, channel.logoUrl, videoPattern);
            owner.activity.startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(owner.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }

}
