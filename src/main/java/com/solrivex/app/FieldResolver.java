/*
 * Picks display values for the series details screen from JSON objects. It returns the first
 * non-blank value out of four candidates. It also builds a duration text, trying details first,
 * then info, then a length in seconds from details.
 */
package com.solrivex.app;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class FieldResolver {
    final SeriesDetailsActivity activity;

    FieldResolver(SeriesDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Blank or null values are skipped, and the winner is returned trimmed. For example, null, "
     * ", " A ", "B" gives "A". If all four are blank the result is "".
     */
    String firstNonEmpty(String first, String second, String third, String fourth) {
        String[] values = {first, second, third, fourth};
        for (String value : values) {
            if (value != null && !value.trim().equals("")) {
                return value.trim();
            }
        }
        return "";
    }

    /**
     * Either object may be null, and its lookups are then skipped. details is tried before info.
     */
    String resolveDuration(JSONObject info, JSONObject details) {
        String duration = details != null ? details.optString(StringDecoder.decode(""), "") : "";

        if (duration.equals("") && info != null) {
            duration = info.optString(StringDecoder.decode(""), "");
        }

        // Fall back to a length given in seconds, shown as whole minutes
        if (duration.equals("") && details != null) {
            long seconds = details.optLong(StringDecoder.decode(""), 0L);
            if (seconds > 0L) {
                // The floor of one minute keeps a short length from showing as zero. 45 seconds
                // becomes 1 and 3600 seconds becomes 60, each followed by a suffix.
                long minutes = Math.max(1L, seconds / 60L);
                return minutes + StringDecoder.decode("");
            }
        }

        return duration;
    }
}
