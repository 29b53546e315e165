/*
 * Turns a JSON object into a rating between 0 and 10 and formats it for display.
 */
package com.solrivex.app;

import java.util.Locale;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class RatingParser {
    final MoviesActivity activity;

    RatingParser(MoviesActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads the primary field first and uses the second only when the first is missing, unparsable
     * or not positive; a null object yields 0.
     */
    double parseRating(JSONObject object) {
        if (object == null) {
            return 0;
        }
        double value = 0;
        try {
            String raw = object.optString(StringDecoder.decode(""), "");
            if (raw != null && !raw.trim().equals("")) {
                value = Double.parseDouble(raw.trim().replace(StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } catch (Exception ignored) {
        }
        if (value <= 0) {
            try {
                double fallback = Double.parseDouble(object.optString(StringDecoder.decode(""), "").trim().replace(StringDecoder.decode(""), StringDecoder.decode("")));
                // Values up to 5 are on a five-point scale and get doubled to ten.
                if (fallback > 0) {
                    // A fallback of 4.5 becomes 9.0, while 7 stays 7.
                    value = fallback <= 5 ? fallback * 2 : fallback;
                }
            } catch (Exception ignored) {
            }
        }
        // Clamps the result, so a primary value of 12 yields 10.
        if (value > 10) {
            value = 10;
        }
        return value < 0 ? 0 : value;
    }

    String formatRating(double rating) {
        // Unrated entries, 0 or less, format as empty text so no label is shown.
        if (rating <= 0) {
            return "";
        }
        return String.format(Locale.US, StringDecoder.decode(""), rating);
    }
}
