package com.solrivex.app;

import android.content.SharedPreferences;

import com.strings.codec.runtime.util.StringDecoder;

class CacheWriteTask implements Runnable {
    final CacheSyncTask owner;
    private final FeedLoader store; private final boolean primaryChanged, secondaryChanged;
    private final String[] titleText, messageText, okText, cancelText;
    private final SharedPreferences prefs; private final String prefix, combinedHash;
    private final Runnable[] callbacks;

    CacheWriteTask(CacheSyncTask own, FeedLoader ld, boolean hp, boolean hs,
                           String[] u1, String[] u2, String[] l, String[] u3,
                           SharedPreferences p, String pfx, String hash, Runnable[] cb) {
        owner = own; store = ld; primaryChanged = hp; secondaryChanged = hs;
        titleText = u1; messageText = u2; okText = l; cancelText = u3;
        prefs = p; prefix = pfx; combinedHash = hash; callbacks = cb;
    }

    @Override
    public void run() {
        if (owner.owner.activity.isFinishing() || owner.owner.activity.isDestroyed()) return;
        if (store.running[0]) return;
        String message = StringDecoder.decode(primaryChanged && secondaryChanged ? "" : primaryChanged ? "" : "");
        titleText[0] = StringDecoder.decode(""); messageText[0] = message;
        okText[0] = StringDecoder.decode(""); cancelText[0] = StringDecoder.decode("");
        prefs.edit().putString(prefix + StringDecoder.decode(""), combinedHash)
                .putLong(prefix + StringDecoder.decode(""), System.currentTimeMillis()).apply();
        callbacks[0].run();
    }
}
