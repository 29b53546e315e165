/*
 * Holds the three values that verify reads from a decrypted payload; fields start as empty
 * strings, not null, until they are set.
 */
package com.solrivex.app;

class ResponseData {
    final StartActivity activity;
    String token;
    String url;
    String signature;

    ResponseData(StartActivity activity) {
        this.activity = activity;
        this.url = "";
        this.token = "";
        this.signature = "";
    }
}
