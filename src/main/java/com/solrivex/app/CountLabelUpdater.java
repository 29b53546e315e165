/*
 * Fills three count labels in two passes. The first pass shows integers cached in one
 * SharedPreferences; the second shows lengths of JSON arrays stored in another. updateCounts runs
 * showCachedCounts first, so the labels show stored numbers at once and are then overwritten by
 * array sizes that parse. Keys are built by appending decoded suffixes to keyPrefix. -1 stands for
 * no value and is never shown, so a label with a missing or unreadable count keeps its current
 * text.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.widget.TextView;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONArray;

import com.strings.codec.runtime.util.StringDecoder;

class CountLabelUpdater {
    final HomeActivity activity;

    private final String installedKey;

    private final String favoriteKey;

    private final String historyKey;

    private final String extraKey;

    private final boolean countsEnabled;

    private final String keyPrefix;

    private final SharedPreferences prefs;

    private final TextView firstLabel;

    private final TextView secondLabel;

    private final TextView thirdLabel;

    private final SharedPreferences listPrefs;

    CountLabelUpdater(HomeActivity activity, String installedKey, String favoriteKey, String historyKey, String extraKey, boolean countsEnabled, String keyPrefix, SharedPreferences prefs, TextView firstLabel, TextView secondLabel, TextView thirdLabel, SharedPreferences listPrefs) {
        this.activity = activity;
        this.installedKey = installedKey;
        this.favoriteKey = favoriteKey;
        this.historyKey = historyKey;
        this.extraKey = extraKey;
        this.countsEnabled = countsEnabled;
        this.keyPrefix = keyPrefix;
        this.prefs = prefs;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.listPrefs = listPrefs;
    }

    /**
     * Groups digits in US style, so 12345 becomes "12,345". If formatting throws, it falls back to
     * the plain number.
     */
    String formatCount(int count) {
        try {
            return NumberFormat.getIntegerInstance(Locale.US).format(count);
        } catch (Exception ignored) {
            return String.valueOf(count);
        }
    }

    void showCachedCounts() {
        String prefix = new StringBuilder(String.valueOf(keyPrefix)).append(StringDecoder.decode("")).toString();
        // The -1 default marks a key that was never stored, and that label is left untouched
        // below.
        int firstCount = prefs.getInt(new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode("")).toString(), -1);
        int secondCount = prefs.getInt(new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode("")).toString(), -1);
        int thirdCount = prefs.getInt(new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode("")).toString(), -1);
        if (firstCount >= 0) {
            firstLabel.setText(formatCount(firstCount));
        }
        if (secondCount >= 0) {
            secondLabel.setText(formatCount(secondCount));
        }
        if (thirdCount >= 0) {
            thirdLabel.setText(formatCount(thirdCount));
        }
    }

    void updateCounts() {
        // If any of the three keys is empty, it returns before either pass and every label keeps
        // its current text.
        if (installedKey.equals("") || favoriteKey.equals("") || historyKey.equals("")) {
            return;
        }
        showCachedCounts();
        String prefix = new StringBuilder(String.valueOf(keyPrefix)).append(StringDecoder.decode("")).toString();
        int firstCount = -1;
        try {
            String raw = listPrefs.getString(new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode("")).toString(), "");
            // A missing entry comes back as the "" default and is skipped rather than parsed, so
            // the count stays -1.
            if (!raw.equals("")) {
                // The count is the array length, so "[1,2,3]" gives 3. Malformed JSON throws and
                // is swallowed, leaving -1.
                firstCount = new JSONArray(raw).length();
            }
        } catch (Exception ignored) {
        }
        int secondCount = -1;
        try {
            String raw = listPrefs.getString(new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode("")).toString(), "");
            if (!raw.equals("")) {
                secondCount = new JSONArray(raw).length();
            }
        } catch (Exception ignored) {
        }
        int thirdCount = -1;
        try {
            String raw = listPrefs.getString(new StringBuilder(String.valueOf(prefix)).append(StringDecoder.decode("")).toString(), "");
            if (!raw.equals("")) {
                thirdCount = new JSONArray(raw).length();
            }
        } catch (Exception ignored) {
        }
        // Only counts that parsed replace the cached values shown by showCachedCounts.
        if (firstCount >= 0) {
            firstLabel.setText(formatCount(firstCount));
        }
        if (secondCount >= 0) {
            secondLabel.setText(formatCount(secondCount));
        }
        if (thirdCount >= 0) {
            thirdLabel.setText(formatCount(thirdCount));
        }
    }
}
