/*
 * When the window gains focus, runs whatever callbacks[0] currently holds; focus loss and an empty
 * slot do nothing.
 */
package com.solrivex.app;

import android.view.ViewTreeObserver;

class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    final HomeActivity activity;
    private final Runnable[] callbacks;

    WindowFocusListener(HomeActivity activity, Runnable[] callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            Runnable cb = callbacks[0];
            if (cb != null) cb.run();
        }
    }
}
