package com.solrivex.app;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

// Runs the network check off the main thread and hands the outcome back on the given handler.
class Loader {
    final TofiAppActivity activity;
    final boolean[] enabled;
    private final ExecutorService executor;

    Loader(TofiAppActivity activity, boolean[] enabled, ExecutorService executor) {
        this.activity = activity;
        this.enabled = enabled;
        this.executor = executor;
    }

    void runAsync(Handler handler, Runnable onOk, Runnable onFail) {
        executor.execute(new LoaderRunnable(this, handler, onOk, onFail));
    }
}
