/*
 * Click handler that runs whatever runnable is in the shared one-element holder at click time. The
 * action can therefore be set or replaced after the listener is attached, and an empty holder
 * makes the click do nothing.
 */
package com.solrivex.app;

import android.view.View;

class RunOnClickListener2
implements View.OnClickListener {
    final SeriesDetailsActivity activity;
    private final Runnable[] retryAction;

    RunOnClickListener2(SeriesDetailsActivity activity, Runnable[] retryAction) {
        this.activity = activity;
        this.retryAction = retryAction;
    }

    @Override
    public void onClick(View view) {
        Runnable action = this.retryAction[0];
        if (action != null) {
            action.run();
        }
    }
}
