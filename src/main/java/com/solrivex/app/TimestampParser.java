/*
 * Reads a whole-number timestamp from a JSON object. It returns 0 for a null object, for blank
 * text, for a fixed sentinel compared ignoring case, and for text such as 12.5 that parseLong
 * rejects.
 */
package com.solrivex.app;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class TimestampParser {
    final MoviesActivity activity;

    TimestampParser(MoviesActivity activity) {
        this.activity = activity;
    }

    long parseTimestamp(JSONObject object) {
        if (object == null) {
            return 0;
        }
        try {
            String raw = object.optString(StringDecoder.decode(""), "");
            if (raw == null || raw.trim().equals("") || StringDecoder.decode("").equalsIgnoreCase(raw.trim())) {
                return 0;
            }
            return Long.parseLong(raw.trim());
        } catch (Exception ignored) {
            return 0;
        }
    }
}
