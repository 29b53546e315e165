/*
 * Builds a hex digest string from a fixed marker chosen by authenticated, a separator, the trimmed
 * lowercased user name, another separator and the trimmed password. The same inputs always give
 * the same output.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

import java.security.MessageDigest;
import java.util.Locale;

class SignatureBuilder {
    final SeriesDetailsActivity activity;
    private final boolean authenticated;
    private final String user;
    private final String pass;

    SignatureBuilder(SeriesDetailsActivity activity, boolean authenticated, String user, String pass) {
        this.activity = activity;
        this.authenticated = authenticated;
        this.user = user;
        this.pass = pass;
    }

    String computeHash() {
        // The user is lowercased with Locale.US so the result does not depend on the device
        // locale; the password keeps its case and only loses surrounding whitespace.
        String input = new StringBuilder(String.valueOf(StringDecoder.decode(this.authenticated ? "" : ""))).append(StringDecoder.decode("")).append(this.user.trim().toLowerCase(Locale.US)).append(StringDecoder.decode("")).append(this.pass.trim()).toString();
        try {
            byte[] digest = MessageDigest.getInstance(StringDecoder.decode("")).digest(input.getBytes(StringDecoder.decode("")));
            StringBuilder hexBuilder = new StringBuilder();
            for (byte value : digest) {
                // Each byte is masked with 255 before formatting so negative bytes come out in the
                // 0 to 255 range, e.g. -1 becomes 255.
                hexBuilder.append(String.format(Locale.US, StringDecoder.decode(""), 255 & value));
            }
            return hexBuilder.toString();
        }
        catch (Exception exception) {
            // Falls back to the plain hash code when the digest is unavailable
            return String.valueOf(input.hashCode());
        }
    }
}
