/*
 * Last step of the sync: fills the four shared one-slot text arrays, choosing the message by which
 * feeds changed. It records the combined hash and the current time as the last notice, then runs
 * callbacks[0] to show it.
 */
package com.solrivex.app;

import android.content.SharedPreferences;

import com.strings.codec.runtime.util.StringDecoder;

class CacheWriteTask implements Runnable {
    final CacheSyncTask owner;
    private final FeedLoader store; private final boolean primaryChanged, secondaryChanged;
    private final String[] titleText, messageText, okText, cancelText;
    private final SharedPreferences prefs; private final String prefix, combinedHash;
    private final Runnable[] callbacks;

    CacheWriteTask(CacheSyncTask owner, FeedLoader store, boolean primaryChanged, boolean secondaryChanged,
                           String[] titleText, String[] messageText, String[] okText, String[] cancelText,
                           SharedPreferences prefs, String prefix, String combinedHash, Runnable[] callbacks) {
        this.owner = owner; this.store = store; this.primaryChanged = primaryChanged; this.secondaryChanged = secondaryChanged;
        this.titleText = titleText; this.messageText = messageText; this.okText = okText; this.cancelText = cancelText;
        this.prefs = prefs; this.prefix = prefix; this.combinedHash = combinedHash; this.callbacks = callbacks;
    }

    @Override
    public void run() {
        // When the activity is finishing or destroyed nothing is recorded, so a later sync can
        // notify again.
        if (owner.owner.activity.isFinishing() || owner.owner.activity.isDestroyed()) return;
        // While store.running[0] is set, the notice is skipped and not recorded.
        if (store.running[0]) return;
        // Three-way choice: both changed, only primary, otherwise secondary; CacheSyncTask never
        // posts when neither changed.
        String message = StringDecoder.decode(primaryChanged && secondaryChanged ? "" : primaryChanged ? "" : "");
        titleText[0] = StringDecoder.decode(""); messageText[0] = message;
        okText[0] = StringDecoder.decode(""); cancelText[0] = StringDecoder.decode("");
        // The record is written before the callback, so the throttling in CacheSyncTask sees it
        // even if the callback throws.
        prefs.edit().putString(prefix + StringDecoder.decode(""), combinedHash)
                .putLong(prefix + StringDecoder.decode(""), System.currentTimeMillis()).apply();
        // callbacks[0] must be non-null by now, or this throws.
        callbacks[0].run();
    }
}
