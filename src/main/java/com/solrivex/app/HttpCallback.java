package com.solrivex.app;

import java.util.HashMap;

public interface HttpCallback {

    /**
     * Will be executed on request success
     *
     *
     * @param requestId  the request identifier
     * @param response   string body
     * @param headers    map of headers given by the server
     */
    void onSuccess(String requestId, String response, HashMap headers);

    /**
     * Will be executed on request fail
     *
     * @param requestId the request identifier
     * @param error     string of error message or reason
     */
    void onFailure(String requestId, String error);

}
