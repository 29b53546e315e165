/*
 * Starts playback of an episode. It builds a stream URL from the base URL, the URL-encoded
 * username and password, the episode id and a file extension, then saves the episode in the
 * progress store. It then opens MainActivity with the URL, the image base, the auth token, a title
 * made of the series name, season and episode number, and a value chosen by isM3u. Any failure
 * along the way shows a short toast instead of crashing.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;

class PlayerLauncher {
    private final String name;
    final SeriesDetailsActivity activity;
    private final String password;
    private final String authToken;

    private final String baseUrl;

    private final String username;
    private final SelectionStore progressStore;
    private final String imageBase;
    private final boolean isM3u;

    PlayerLauncher(SeriesDetailsActivity activity, String baseUrl, String username, String password, SelectionStore progressStore, String imageBase, String authToken, String name, boolean isM3u) {
        super();
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.username = username;
        this.password = password;
        this.progressStore = progressStore;
        this.imageBase = imageBase;
        this.authToken = authToken;
        this.name = name;
        this.isM3u = isM3u;
    }

    void launch(ContentItem2 episode) {
        // A null episode returns quietly, with no toast.
        if (episode == null) return;

        try {
            String extension = episode.extension;
            // A missing extension, or one that does not match the pattern, is replaced by a
            // default. The URL therefore always ends with a checked or default extension.
            if (extension == null || !extension.matches(StringDecoder.decode(""))) {
                extension = StringDecoder.decode("");
            }

            // Uri.encode escapes reserved characters in the credentials, so a "/" in a password
            // becomes "%2F" and cannot split the path.
            String url = this.baseUrl + StringDecoder.decode("") +
                    Uri.encode(this.username) +
                    StringDecoder.decode("") +
                    Uri.encode(this.password) +
                    StringDecoder.decode("") +
                    episode.id +
                    StringDecoder.decode("") +
                    extension;

            // Saved before the activity starts, so the episode is recorded even if the launch then
            // throws and only the toast appears.
            this.progressStore.save(episode);

            Intent playerIntent = new Intent();
            // The application context is used only to name the target class. The launch itself
            // goes through the activity, so no new-task flag is needed.
            playerIntent.setClass(this.activity.getApplicationContext(), MainActivity.class);
            playerIntent.putExtra(StringDecoder.decode(""), url);
            playerIntent.putExtra(StringDecoder.decode(""), this.imageBase);
            playerIntent.putExtra(StringDecoder.decode(""), "");
            playerIntent.putExtra(StringDecoder.decode(""), "");
            playerIntent.putExtra(StringDecoder.decode(""), this.authToken);
            playerIntent.putExtra(StringDecoder.decode(""), this.name + StringDecoder.decode("") + episode.season + StringDecoder.decode("") + episode.episodeNumber);
            playerIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            playerIntent.putExtra(StringDecoder.decode(""), this.isM3u ? StringDecoder.decode("") : StringDecoder.decode(""));

            this.activity.startActivity(playerIntent);
        } catch (Exception exception) {
            Toast.makeText(this.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    }
}
