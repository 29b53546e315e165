/*
 * Click listener that runs whatever callbacks[0] holds at click time, so the slot can be refilled
 * later; it must be non-null.
 */
package com.solrivex.app;

import android.view.View;

class RunnableClickListener2 implements View.OnClickListener {
    final HomeActivity activity;
    private final Runnable[] callbacks;

    RunnableClickListener2(HomeActivity activity, Runnable[] callbacks) {
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public void onClick(View v) {
        callbacks[0].run();
    }
}
