package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class ReachabilityResultTask implements Runnable {
        private final boolean finalAvailable;
        private final String url;
        ReachabilityResultTask(UrlReachabilityChecker checker, boolean finalAvailable, String url) {
            this.activity = checker;
            this.finalAvailable = finalAvailable;
            this.url = url;
        }
        final UrlReachabilityChecker activity;
        @Override
        public void run() {
            if (!activity.activity.isFinishing() && !activity.activity.isDestroyed()) {
                if (finalAvailable) {
                    if (url.contains(StringDecoder.decode(""))) {
                        Thread thread = new Thread(new BackgroundUrlTask(this, url));
                        thread.start();
                    } else if (url.contains(StringDecoder.decode(""))) {
                        activity.activity.streamStore.request(StringDecoder.decode(""), url, "", activity.activity.streamStoreKey);
                        activity.activity.updateUrl(url);
                        activity.activity.refreshPlayer();
                    } else {
                        activity.activity.updateUrl(url);
                        if (activity.activity.checkType(activity.activity.linkType)) {
                            activity.activity.shouldExtractInfo = false;
                            if (activity.activity.alwaysExtractInfo) {
                                activity.activity.shouldExtractInfo = true;
                            }
                        } else {
                            activity.activity.shouldExtractInfo = true; // Other types
                        }
    
                        if (activity.activity.shouldExtractInfo) {
                            String[] info = activity.activity.parseUrlInfo(url);
                            if (info != null) {
                                activity.activity.infoSecondary = info[1];
                                activity.activity.infoPrimary = info[0];
                                activity.activity.infoLabel = StringDecoder.decode("");
                            }
                        }
                        activity.activity.loadedUrl = url;
                        activity.activity.streamUrl = url;
                        activity.activity.resolvedUrl = url;
                        activity.activity.currentUrl = activity.activity.streamUrl;
                        activity.activity.playbackStarted = false; // New link: playback has not started yet
                        activity.activity.refreshPlayer();
                        activity.activity.playbackSpeed = 1.0;
                        if (activity.activity.recyclerView.getAdapter() != null) {
                            try {
                                activity.activity.recyclerView.getAdapter().notifyDataSetChanged();
                            } catch (Exception ignored) {}
                        }
                    }
                }
            }
        }
    }
