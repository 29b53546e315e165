/*
 * Hands a verified response to the callback's onResult; ApiRequestTask posts it with runOnUiThread
 * so the callback runs on the UI thread.
 */
package com.solrivex.app;

class DeliverResultTask implements Runnable {
    private final ResultCallback callback;
    private final ResponseData result;
    final ApiRequestTask parent;


    DeliverResultTask(ApiRequestTask parent, ResultCallback callback, ResponseData result) {
        this.parent = parent;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        callback.onResult(result);
    }
}
