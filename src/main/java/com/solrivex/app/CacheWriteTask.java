package com.solrivex.app;

import android.content.SharedPreferences;

import com.strings.codec.runtime.util.StringDecoder;

class CacheWriteTask implements Runnable {
    final CacheSyncTask owner;
    private final FeedLoader store; private final boolean hasPrimary, hasSecondary;
    private final String[] primaryUrls, secondaryUrls, labels, extraUrls;
    private final SharedPreferences prefs; private final String prefix, payload;
    private final Runnable[] callbacks;

    CacheWriteTask(CacheSyncTask own, FeedLoader ld, boolean hp, boolean hs,
                           String[] u1, String[] u2, String[] l, String[] u3,
                           SharedPreferences p, String pfx, String hash, Runnable[] cb) {
        owner = own; store = ld; hasPrimary = hp; hasSecondary = hs;
        primaryUrls = u1; secondaryUrls = u2; labels = l; extraUrls = u3;
        prefs = p; prefix = pfx; payload = hash; callbacks = cb;
    }

    @Override
    public void run() {
        if (owner.owner.activity.isFinishing() || owner.owner.activity.isDestroyed()) return;
        if (store.running[0]) return;
        String location = StringDecoder.decode(hasPrimary && hasSecondary ? "" : hasPrimary ? "" : "");
        primaryUrls[0] = StringDecoder.decode(""); secondaryUrls[0] = location;
        labels[0] = StringDecoder.decode(""); extraUrls[0] = StringDecoder.decode("");
        prefs.edit().putString(prefix + StringDecoder.decode(""), payload)
                .putLong(prefix + StringDecoder.decode(""), System.currentTimeMillis()).apply();
        callbacks[0].run();
    }
}
