package com.solrivex.app;

import android.widget.TextView;

class DelayedFocusTask implements Runnable {
    final DialogShowListener owner;
    private final TextView okb;

    DelayedFocusTask(DialogShowListener owner, TextView okb) {
        this.owner = owner;
        this.okb = okb;
    }

    @Override
    public void run() {
    okb.requestFocus();
}
}
