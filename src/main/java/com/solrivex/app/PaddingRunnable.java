package com.solrivex.app;

import android.view.View;

// applies the stored top inset as padding, or clears the padding when the flag is set.
class PaddingRunnable implements Runnable {
    final TofiAppActivity host;
    private final View view;
    private final boolean[] noPadding;
    private final int[] topInset;

    PaddingRunnable(TofiAppActivity host, View view, boolean[] noPadding, int[] topInset) {
        this.host = host;
        this.view = view;
        this.noPadding = noPadding;
        this.topInset = topInset;
    }

    @Override
    public void run() {
        if (view == null) {
            return;
        }
        if (noPadding[0]) {
            view.setPadding(0, 0, 0, 0);
        } else {
            view.setPadding(0, topInset[0], 0, 0);
        }
    }
}
