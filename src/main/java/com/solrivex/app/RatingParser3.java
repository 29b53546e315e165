/*
 * Turns JSON info into a rating from 0 to 10. One field is parsed as a number after a character
 * replacement. If that gives nothing positive, a second field is tried, where values up to 5 are
 * doubled. Then the fallback is used, and the result is clamped. formatRating turns a positive
 * rating into text and zero or less into "".
 */
package com.solrivex.app;

import java.util.Locale;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class RatingParser3 {
    final SeriesDetailsActivity activity;

    RatingParser3(SeriesDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A null info returns fallback as it is, with no clamping. Otherwise, if the first field gives
     * nothing and the second holds "4.5", the result is 9.0, while "7" stays 7. If both are
     * missing and the fallback is 12, the result is clamped to 10.
     */
    double parseRating(JSONObject info, double fallback) {
        if (info == null) {
            return fallback;
        } else {
            double rating = 0.0D;

            try {
                String text = info.optString(StringDecoder.decode(""), "");
                if (text != null && !text.trim().equals("")) {
                    // A parse failure is swallowed and leaves rating at 0, which is the signal
                    // that lets the next source be tried.
                    rating = Double.parseDouble(text.trim().replace(StringDecoder.decode(""), StringDecoder.decode("")));
                }
            } catch (Exception ignored) {
            }

            try {
                if (rating <= 0.0D) {
                    String text = info.optString(StringDecoder.decode(""), "");
                    double value = Double.parseDouble(text.trim().replace(StringDecoder.decode(""), StringDecoder.decode("")));
                    if (value > 0.0D) {
                        // Values on a five-point scale are doubled to the ten-point scale
                        rating = value <= 5.0D ? value * 2.0D : value;
                    }
                }
            } catch (Exception ignored) {
            }

            // The fallback is used only when neither field gave a positive number. A negative
            // fallback is then raised to 0 by the clamp below.
            if (rating <= 0.0D) {
                rating = fallback;
            }

            if (rating > 10.0D) {
                rating = 10.0D;
            }

            if (rating < 0.0D) {
                rating = 0.0D;
            }

            return rating;
        }
    }

    /**
     * A rating of zero or less is shown as an empty string, so callers can hide the rating text
     * entirely.
     */
    String formatRating(double rating) {
        return rating <= 0.0D ? "" : String.format(Locale.US, StringDecoder.decode(""), rating);
    }
}
