package com.solrivex.app;

import java.util.HashMap;

import com.text.codec.runtime.support.StringDecoder;

class StringPairMap extends HashMap<String, String> {
    StringPairMap() {
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
