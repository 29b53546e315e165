/*
 * Defers a refresh of the recent-apps row: running it simply calls refresh on the RecentAppsRow it
 * was built with.
 */
package com.solrivex.app;

class CacheRefreshRunnable implements Runnable {
    final HomeActivity activity;
    private final RecentAppsRow recentAppsRow;

    CacheRefreshRunnable(HomeActivity activity, RecentAppsRow recentAppsRow) {
        this.activity = activity;
        this.recentAppsRow = recentAppsRow;
    }

    @Override
    public void run() {
        recentAppsRow.refresh();
    }
}
