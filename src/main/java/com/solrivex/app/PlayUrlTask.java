/*
 * Runs on the UI thread after StreamUrlResolver reports a matching URI, and asks the activity to
 * play it unless the activity is finishing or destroyed. If that check throws, the exception is
 * swallowed and playUrl still runs.
 */
package com.solrivex.app;

class PlayUrlTask implements Runnable {
        private final String reportedStr;
        PlayUrlTask(StreamUrlResolver resolver, String reportedStr) {
            this.owner = resolver;
            this.reportedStr = reportedStr;
        }
        final StreamUrlResolver owner;
        @Override
        public void run() {
            try {
                if (owner.activity.isFinishing() || owner.activity.isDestroyed()) {
                    return;
                }
            } catch (Exception e) {
            }
            owner.activity.playUrl(reportedStr);
        }
    }
