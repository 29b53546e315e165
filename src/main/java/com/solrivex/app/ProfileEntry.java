/*
 * Holds one saved connection profile, with a key, a kind, server credentials and a token;
 * ProfileStore builds, stores and activates these.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class ProfileEntry {
    /**
     * The empty default is always overwritten by the constructor.
     */
    String key = "";
    String kind;
    String password;
    String server;
    String token;
    String username;
    final StartActivity activity;


    ProfileEntry(StartActivity activity, String key, String kind, String server, String username, String password, String token) {
        this.activity = activity;
        StringDecoder.decode("");
        this.key = key;
        this.kind = kind;
        this.server = server;
        this.username = username;
        this.password = password;
        this.token = token;
    }
}
