package com.solrivex.app;

import android.view.ViewTreeObserver;

class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    final HomeActivity activity;
    private final Runnable[] callbacks;

    WindowFocusListener(HomeActivity a, Runnable[] cb) {
        activity = a;
        callbacks = cb;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            Runnable cb = callbacks[0];
            if (cb != null) cb.run();
        }
    }
}
