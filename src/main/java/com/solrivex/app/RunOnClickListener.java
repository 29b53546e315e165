/*
 * On click, runs whatever Runnable sits in slot 0; the slot is read on each click, so it can be
 * filled or replaced later.
 */
package com.solrivex.app;

import android.view.View;

class RunOnClickListener implements View.OnClickListener {
    final RewardsActivity activity;
    private final Runnable[] runnable;

    RunOnClickListener(RewardsActivity activity, Runnable[] runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void onClick(View view) {
        this.runnable[0].run();
    }
}
