/*
 * A string-to-string map filled with five decoded pairs when constructed; if two decoded keys are
 * equal, the later put overwrites the earlier one.
 */
package com.solrivex.app;

import java.util.HashMap;

import com.strings.codec.runtime.util.StringDecoder;

class StringPairMap extends HashMap<String, String> {
    StringPairMap() {
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
        put(StringDecoder.decode(""), StringDecoder.decode(""));
    }
}
