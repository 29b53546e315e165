// Stand-in for the string-hiding tool's runtime decoder, which is not available here.
// It decodes nothing: every hidden string is returned exactly as the code holds it.
package com.strings.codec.runtime.util;

public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String value) {
        return value;
    }
}
