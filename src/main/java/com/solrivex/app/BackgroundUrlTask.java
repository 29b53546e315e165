/*
 * Resolves a link to the address it finally lands on, using a worker thread, and then switches the
 * owning play screen to that address on the UI thread. The connection uses HttpURLConnection
 * redirect following, which does not cross between http and https. The reply code is requested
 * only so that the request is actually made. Any exception leaves the original link in place.
 */
package com.solrivex.app;

import java.net.HttpURLConnection;
import java.net.URL;

/** Follows the link's redirects off the main thread, then plays the address it ends at. */
class BackgroundUrlTask implements Runnable {
    final ReachabilityResultTask owner;
    private final String url;

    BackgroundUrlTask(ReachabilityResultTask owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public void run() {
        String finalUrl = url;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setInstanceFollowRedirects(true);
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            // Sends the request and follows redirects, so getURL on the next line returns the
            // address reached.
            connection.getResponseCode();
            finalUrl = connection.getURL().toString();
        } catch (Exception ignored) {
            // Unresolved: the link is played as it is.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        final String playUrl = finalUrl;
        final PlayActivity activity = owner.checker.activity;
        activity.runOnUiThread(() -> {
            // The network step can outlast the screen, so a closed or closing activity is left
            // alone.
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            activity.updateUrl(playUrl);
            activity.refreshPlayer();
        });
    }
}
