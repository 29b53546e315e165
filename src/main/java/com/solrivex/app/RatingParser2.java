/*
 * Turns a JSON item into a rating on a 0 to 10 scale and formats it for display.
 */
package com.solrivex.app;

import java.util.Locale;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class RatingParser2 {

    final SeriesActivity activity;

    RatingParser2(SeriesActivity activity) {
        this.activity = activity;
    }

    double parseRating(JSONObject item) {
        double value;
        if (item == null) {
            return 0.0;
        }
        value = 0.0;
        try {
            // The primary field is read as text, and a decoded character is replaced before
            // parsing. A missing, blank or unparsable value counts as 0.
            String rating = item.optString(StringDecoder.decode(""), "");
            if (rating == null || rating.trim().equals("")) {
                value = 0.0;
            } else {
                value = Double.parseDouble(rating.trim().replace(StringDecoder.decode(""), StringDecoder.decode("")));
            }
        } catch (Exception ex) {
            value = 0.0;
        }
        // A primary value of zero or below falls through to the second field. If that field is
        // missing or unparsable, the value is left as it was.
        if (value <= 0.0) {
            try {
                String fallbackRating = item.optString(StringDecoder.decode(""), "");
                double parsed = Double.parseDouble(fallbackRating.trim().replace(StringDecoder.decode(""), StringDecoder.decode("")));
                // For example, 4.5 becomes 9.0, while 7.2 stays 7.2 because it is already above 5.
                if (parsed > 0.0) {
                    // values on a five-point scale are doubled to the ten-point scale
                    value = parsed <= 5.0 ? parsed * 2.0 : parsed;
                }
            } catch (Exception ex) {
            }
        }
        // Values are clamped at 10; for example, 12.0 from the primary field returns 10.0.
        if (value > 10.0) {
            value = 10.0;
        }
        // A negative primary value with no usable fallback reaches this point and is reported as
        // 0.
        if (value < 0.0) {
            return 0.0;
        }
        return value;
    }

    String formatRating(double value) {
        // Zero or below means no rating, so an empty string is returned, and the caller receives
        // no text to show.
        if (value <= 0.0) {
            return "";
        }
        return String.format(Locale.US, StringDecoder.decode(""), Double.valueOf(value));
    }
}
