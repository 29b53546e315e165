package com.solrivex.app;

class CacheRefreshRunnable implements Runnable {
    final HomeActivity activity;
    private final RecentAppsRow repository;

    CacheRefreshRunnable(HomeActivity a, RecentAppsRow repo) {
        activity = a;
        repository = repo;
    }

    @Override
    public void run() {
        repository.refresh();
    }
}
