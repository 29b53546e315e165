/*
 * Runs on the UI thread with the result from UrlReachabilityChecker. It acts only when the URL was
 * reachable and the activity is still alive. It chooses how to load the URL by testing decoded
 * substrings: one match hands the URL to a BackgroundUrlTask on a new thread, another sends it
 * through the activity's streamRequest and refreshes the player, and any other URL becomes the
 * activity's current stream directly. An unreachable URL changes nothing.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class ReachabilityResultTask implements Runnable {
        private final boolean reachable;
        private final String url;
        ReachabilityResultTask(UrlReachabilityChecker checker, boolean reachable, String url) {
            this.checker = checker;
            this.reachable = reachable;
            this.url = url;
        }
        final UrlReachabilityChecker checker;
        @Override
        public void run() {
            if (!checker.activity.isFinishing() && !checker.activity.isDestroyed()) {
                if (reachable) {
                    // The branches are tested in order, so a URL that contains both decoded
                    // substrings takes the first branch.
                    if (url.contains(StringDecoder.decode(""))) {
                        Thread thread = new Thread(new BackgroundUrlTask(this, url));
                        thread.start();
                    } else if (url.contains(StringDecoder.decode(""))) {
                        checker.activity.streamRequest.request(StringDecoder.decode(""), url, "", checker.activity.streamRequestListener);
                        checker.activity.updateUrl(url);
                        checker.activity.refreshPlayer();
                    } else {
                        checker.activity.updateUrl(url);
                        // When checkType accepts the link type, info extraction is off unless
                        // alwaysExtractInfo forces it on; every other type always extracts.
                        if (checker.activity.checkType(checker.activity.linkType)) {
                            checker.activity.shouldExtractInfo = false;
                            if (checker.activity.alwaysExtractInfo) {
                                checker.activity.shouldExtractInfo = true;
                            }
                        } else {
                            checker.activity.shouldExtractInfo = true; // Other types
                        }
    
                        if (checker.activity.shouldExtractInfo) {
                            String[] info = checker.activity.parseUrlInfo(url);
                            // A null result keeps the previous info fields; otherwise the array
                            // must have at least two entries, with index 0 going to infoPrimary
                            // and index 1 to infoSecondary.
                            if (info != null) {
                                checker.activity.infoSecondary = info[1];
                                checker.activity.infoPrimary = info[0];
                                checker.activity.infoLabel = StringDecoder.decode("");
                            }
                        }
                        // Every URL field gets this URL before refreshPlayer runs, and the speed
                        // is reset to 1.0 only after it.
                        checker.activity.loadedUrl = url;
                        checker.activity.streamUrl = url;
                        checker.activity.resolvedUrl = url;
                        checker.activity.currentUrl = checker.activity.streamUrl;
                        checker.activity.playbackStarted = false; // New link: playback has not started yet
                        checker.activity.refreshPlayer();
                        checker.activity.playbackSpeed = 1.0;
                        if (checker.activity.recyclerView.getAdapter() != null) {
                            // An exception from the list refresh is ignored; the player switch
                            // above has already taken place.
                            try {
                                checker.activity.recyclerView.getAdapter().notifyDataSetChanged();
                            } catch (Exception ignored) {}
                        }
                    }
                }
            }
        }
    }
