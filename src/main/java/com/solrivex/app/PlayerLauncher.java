package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class PlayerLauncher {
    private final String extraC;
    final SeriesDetailsActivity activity;
    private final String seriesId;
    private final String extraB;

    private final String baseUrl;

    private final String title;
    private final SelectionStore progressStore;
    private final String extraA;
    private final boolean isNative;

    PlayerLauncher(SeriesDetailsActivity activity, String baseUrl, String title, String seriesId, SelectionStore progressStore, String extraA, String extraB, String extraC, boolean isNative) {
        super();
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.title = title;
        this.seriesId = seriesId;
        this.progressStore = progressStore;
        this.extraA = extraA;
        this.extraB = extraB;
        this.extraC = extraC;
        this.isNative = isNative;
    }

    void launch(ContentItem2 episode) {
        if (episode == null) return;

        try {
            String extension = episode.extension;
            if (extension == null || !extension.matches(StringDecoder.decode(""))) {
                extension = StringDecoder.decode("");
            }

            String url = this.baseUrl + StringDecoder.decode("") +
                    Uri.encode(this.title) +
                    StringDecoder.decode("") +
                    Uri.encode(this.seriesId) +
                    StringDecoder.decode("") +
                    episode.id +
                    StringDecoder.decode("") +
                    extension;

            this.progressStore.save(episode);

            Intent playerIntent = new Intent();
            playerIntent.setClass(this.activity.getApplicationContext(), MainActivity.class);
            playerIntent.putExtra(StringDecoder.decode(""), url);
            playerIntent.putExtra(StringDecoder.decode(""), this.extraA);
            playerIntent.putExtra(StringDecoder.decode(""), "");
            playerIntent.putExtra(StringDecoder.decode(""), "");
            playerIntent.putExtra(StringDecoder.decode(""), this.extraB);
            playerIntent.putExtra(StringDecoder.decode(""), this.extraC + StringDecoder.decode("") + episode.season + StringDecoder.decode("") + episode.episodeNumber);
            playerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            playerIntent.putExtra(StringDecoder.decode(""), this.isNative ? StringDecoder.decode("") : StringDecoder.decode(""));

            this.activity.startActivity(playerIntent);
        } catch (Exception exception) {
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
