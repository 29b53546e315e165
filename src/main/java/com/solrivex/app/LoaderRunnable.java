/*
 * Worker-thread step of Loader: it runs the network check, then posts the result to the handler's
 * thread together with the loader's enabled flag and both outcomes.
 */
package com.solrivex.app;

import android.os.Handler;

class LoaderRunnable implements Runnable {
    final Loader owner;
    private final Handler handler;
    private final Runnable onOk;
    private final Runnable onFail;

    LoaderRunnable(Loader owner, Handler handler, Runnable onOk, Runnable onFail) {
        this.owner = owner;
        this.handler = handler;
        this.onOk = onOk;
        this.onFail = onFail;
    }

    @Override
    public void run() {
        // Boolean.TRUE.equals treats a null result the same as no network.
        boolean available = Boolean.TRUE.equals(new NetworkCheckCallable(owner.activity).call());
        handler.post(new GuardedRunnable(this, owner.enabled, available, onOk, onFail));
    }
}
