/*
 * Probes with a single HTTP request on the thread that runs it and reports the result on the UI
 * thread through a ReachabilityResultTask. The connection is opened to a decoded address with
 * decoded method and headers; the url field is passed on to the result task. Any 2xx or 3xx status
 * counts as reachable; any exception counts as unreachable.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

import java.net.HttpURLConnection;
import java.net.URL;

class UrlReachabilityChecker implements Runnable {
        private final String url;
        UrlReachabilityChecker(PlayActivity activity, String url) {
            this.activity = activity;
            this.url = url;
        }
        final PlayActivity activity;
        @Override
        public void run() {
            boolean isAvailable = false;
            HttpURLConnection connection = null;
            try {
                URL urlObj = new URL(StringDecoder.decode(""));
                connection = (HttpURLConnection) urlObj.openConnection();
                connection.setRequestMethod(StringDecoder.decode(""));
                // Connect and read each wait at most 6000 ms, so a host that never answers fails
                // within these limits instead of holding the thread.
                connection.setConnectTimeout(6000);
                connection.setReadTimeout(6000);
                // Redirects that HttpURLConnection follows itself are resolved first, so the
                // status comes from the final response.
                connection.setInstanceFollowRedirects(true);
                connection.setUseCaches(false);

                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

                connection.connect();
                int responseCode = connection.getResponseCode();

                // Any 2xx or 3xx response counts as reachable
                if (responseCode >= 200 && responseCode < 400) {
                    isAvailable = true;
                }
            } catch (Exception e) {
                // On any failure isAvailable stays false
            } finally {
                if (connection != null) {
                    // disconnect runs after both success and failure, so the connection is
                    // released before the result is posted.
                    connection.disconnect();
                }
            }

            // العودة إلى Main Thread لاتخاذ القرار
            activity.runOnUiThread(new ReachabilityResultTask(this, isAvailable, url));
        }
    }
