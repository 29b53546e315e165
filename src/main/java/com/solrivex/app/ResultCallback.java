/*
 * Callback contract for an asynchronous request: onResult receives the extracted data and onError
 * receives a message.
 */
package com.solrivex.app;

abstract class ResultCallback {
    final StartActivity activity;

    ResultCallback(StartActivity activity) {
        this.activity = activity;
    }

    abstract void onResult(ResponseData result);

    abstract void onError(String error);
}
