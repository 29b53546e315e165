/*
 * Probes one fixed URL and passes the result to ReachableUiUpdater on the UI thread. It does
 * blocking network I/O, so it must run off the main thread. A response code from 200 to 399 counts
 * as reachable; any exception, such as a 6-second connect or read timeout, leaves it unreachable.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

import java.net.HttpURLConnection;
import java.net.URL;

class UrlReachabilityChecker2 implements Runnable {
    final TestActivity activity;

    UrlReachabilityChecker2(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean reachable = false;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(StringDecoder.decode("")).openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.setConnectTimeout(6000);
            connection.setReadTimeout(6000);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            connection.connect();
            int responseCode = connection.getResponseCode();
            // Success and redirect codes count as reachable
            if (responseCode >= 200 && responseCode < 400) {
                reachable = true;
            }
        } catch (Exception ignored) {
        } finally {
            // The connection is closed whether the probe succeeded or threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
        // The result is posted even when unreachable, so the updater alone decides what happens
        // next.
        this.activity.runOnUiThread(new ReachableUiUpdater(this, reachable));
    }
}
