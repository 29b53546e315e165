package com.solrivex.app;

import java.util.HashMap;

/** Hears the stream request that PlayActivity sends through streamRequest; a failure is shown. */
class StreamRequestListener implements HttpCallback {
    final PlayActivity activity;

    StreamRequestListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String requestId, String response, HashMap headers) {
    }

    @Override
    public void onFailure(String requestId, String error) {
        activity.showMessage(error);
    }
}
