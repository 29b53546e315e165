package com.solrivex.app;

import android.content.Context;
import android.content.SharedPreferences;

import com.strings.codec.runtime.util.StringDecoder;

/**
 * Alternates between two actions using a counter kept in shared preferences:
 * even counts run the first action, odd counts the second. Runs the fallback on failure.
 */
class AlternatingAdRunnable implements Runnable {

    final PlayActivity activity;
    private final Runnable firstAction;
    private final Runnable secondAction;
    private final Runnable fallbackAction;

    AlternatingAdRunnable(PlayActivity activity, Runnable firstAction,
                          Runnable secondAction, Runnable fallbackAction) {
        this.activity = activity;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.fallbackAction = fallbackAction;
    }

    @Override
    public void run() {
        try {
            SharedPreferences prefs = activity.getSharedPreferences(StringDecoder.decode(""), Context.MODE_PRIVATE);
            int v = prefs.getInt(StringDecoder.decode(""), 0);
            prefs.edit().putInt(StringDecoder.decode(""), v + 1).apply();
            ((v % 2 == 0) ? firstAction : secondAction).run();
        } catch (Exception ignored) {
            fallbackAction.run();
        }
    }
}
