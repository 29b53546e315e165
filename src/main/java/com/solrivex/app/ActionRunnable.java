/*
 * Runnable that forwards every run to the CacheRefresher's refreshIfDue, so that call can be
 * posted to a Handler or a view like any task.
 */
package com.solrivex.app;

class ActionRunnable implements Runnable {
    final HomeActivity activity;
    private final CacheRefresher refresher;

    ActionRunnable(HomeActivity activity, CacheRefresher refresher) {
        this.activity = activity;
        this.refresher = refresher;
    }

    @Override
    public void run() {
        refresher.refreshIfDue();
    }
}
