package com.solrivex.app;

class DelayedRunnable implements Runnable {
    final ButtonStyleUpdater owner;
    private final Runnable[] callbacks;

    DelayedRunnable(ButtonStyleUpdater own, Runnable[] cb) {
        owner = own;
        callbacks = cb;
    }

    @Override
    public void run() {
        Runnable cb = callbacks[0];
        if (cb != null) cb.run();
    }
}
