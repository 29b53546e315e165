/*
 * Derives a storage key for the current playback URL. normalizeUrl trims the activity's URL, drops
 * its fragment and any query parameter whose lowercased name is in a fixed ignore set, and
 * rebuilds the remaining parameters from the original. buildKey then joins the constructor's
 * prefix and suffix with that normalized URL around decoded separators, hex-encodes a digest of
 * the whole string and puts a decoded lead in front. URLs that differ only in ignored parameters
 * or fragment therefore produce the same key.
 */
package com.solrivex.app;

import android.net.Uri;

import com.strings.codec.runtime.util.StringDecoder;

import java.security.MessageDigest;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

class PlaybackKeyBuilder {
    final PlayActivity activity;
    private final String prefix;
    private final String suffix;

    PlaybackKeyBuilder(PlayActivity activity, String prefix, String suffix) {
        this.activity = activity;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * The key changes whenever prefix, suffix or the normalized URL changes, and hashing keeps its
     * length independent of how long the URL is.
     */
    String buildKey() {
        return StringDecoder.decode("")
                + hashHex(prefix + StringDecoder.decode("") + suffix + StringDecoder.decode("") + normalizeUrl(activity.url));
    }

    String normalizeUrl(String rawUrl) {
        // Null or blank input yields an empty string, so every missing URL hashes to the same key
        // for a given prefix and suffix.
        if (rawUrl == null || rawUrl.trim().isEmpty()) return "";
        try {
            Uri uri = Uri.parse(rawUrl.trim());
            // Query parameters dropped before the URL is hashed
            Set<String> ignored = new HashSet<>();
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            ignored.add(StringDecoder.decode(""));
            // The builder starts from the URL with no query and no fragment. Kept parameters are
            // re-appended below from the original uri, so their values and repeats survive in the
            // order getQueryParameterNames returns them.
            Uri.Builder builder = uri.buildUpon().clearQuery().fragment(null);
            for (String name : uri.getQueryParameterNames()) {
                if (name == null) continue;
                // Names are lowercased with Locale.US before the lookup so matching does not
                // depend on the device locale, and a name in any letter case that lowercases to a
                // set entry is dropped.
                if (ignored.contains(name.toLowerCase(Locale.US))) continue;
                List<String> values = uri.getQueryParameters(name);
                // A name with no values is kept as an empty-valued parameter, so its presence
                // still affects the key.
                if (values == null || values.isEmpty()) {
                    builder.appendQueryParameter(name, "");
                } else {
                    for (String value : values) {
                        builder.appendQueryParameter(name, value);
                    }
                }
            }
            return builder.build().toString();
        } catch (Exception e) {
            // If parsing or rebuilding throws, the trimmed raw URL is used without normalization.
            return rawUrl.trim();
        }
    }

    String hashHex(String input) {
        try {
            // The digest algorithm and the byte charset both come from decoded strings. Each byte
            // is masked with 0xff so that negative bytes format as values 0 to 255 instead of
            // sign-extended ints.
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] hash = digest.digest(input.getBytes(StringDecoder.decode("")));
            StringBuilder sb = new StringBuilder();
            for (byte b : hash) {
                sb.append(String.format(Locale.US, StringDecoder.decode(""), b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // On any failure, such as an unknown algorithm or charset, the result falls back to
            // the decimal String.hashCode of the input, which is not hex.
            return String.valueOf(input.hashCode());
        }
    }
}
