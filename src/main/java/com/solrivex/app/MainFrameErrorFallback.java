package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

// The page failed while the network is down: show the error and retry once the network is back.
class MainFrameErrorFallback implements Runnable {
    final AppWebViewClient owner;
    private final boolean[] errorFlags;
    private final boolean[] retryFlags;
    private final String[] errorUrls;
    private final Runnable[] errorCallbacks;

    MainFrameErrorFallback(AppWebViewClient owner, boolean[] errorFlags, boolean[] retryFlags, String[] errorUrls,
                           Runnable[] errorCallbacks) {
        this.owner = owner;
        this.errorFlags = errorFlags;
        this.retryFlags = retryFlags;
        this.errorUrls = errorUrls;
        this.errorCallbacks = errorCallbacks;
    }

    @Override
    public void run() {
        errorFlags[0] = true;
        retryFlags[0] = true;
        errorUrls[0] = StringDecoder.decode("");
        errorCallbacks[0].run();
    }
}
