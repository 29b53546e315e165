package com.solrivex.app;

// Applies the page's settings, then goes on to the interstitial.
class ConfigRunner implements Runnable {
    final WebviewActivity activity;
    private final ConfigLoader loader;
    private final Runnable next;

    ConfigRunner(WebviewActivity activity, ConfigLoader loader, Runnable next) {
        this.activity = activity;
        this.loader = loader;
        this.next = next;
    }

    @Override
    public void run() {
        loader.load();
        next.run();
    }
}
