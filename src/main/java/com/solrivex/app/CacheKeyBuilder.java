/*
 * Derives a hex key by hashing text built from a flag-chosen prefix, the trimmed lower-cased key
 * and the trimmed suffix, joined with decoded separators. If the digest algorithm or the charset
 * is unavailable, it falls back to the decimal String.hashCode of the same text.
 */
package com.solrivex.app;

import java.security.MessageDigest;
import java.util.Locale;

import com.strings.codec.runtime.util.StringDecoder;

class CacheKeyBuilder {

    final SeriesActivity activity;
    private final boolean flag;
    private final String key;
    private final String suffix;

    CacheKeyBuilder(SeriesActivity activity, boolean flag, String key, String suffix) {
        this.activity = activity;
        this.flag = flag;
        this.key = key;
        this.suffix = suffix;
    }

    String computeHash() {
        // key is lower-cased with Locale.US, so the result does not change with the device
        // language. The suffix keeps its case, so a suffix that differs only in case gives a
        // different hash. Both key and suffix must be non-null.
        String source = new StringBuilder(String.valueOf(StringDecoder.decode(flag
                ? ""
                : ""))).append(StringDecoder.decode("")).append(key.trim().toLowerCase(Locale.US)).append(StringDecoder.decode("")).append(suffix.trim()).toString();
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decode("")).digest(source.getBytes(StringDecoder.decode("")));
            StringBuilder builder = new StringBuilder();
            for (byte value : digest) {
                // value & 0xff maps the signed byte to 0..255. For example, byte -1 is formatted
                // as 255 instead of a negative number.
                builder.append(String.format(Locale.US, StringDecoder.decode(""), Integer.valueOf(value & 0xff)));
            }
            return builder.toString();
        } catch (Exception ex) {
            // The fallback may start with a minus sign and does not share the digest's hex format,
            // so the two kinds of key never match each other.
            return String.valueOf(source.hashCode());
        }
    }
}
