/*
 * Orders history keys by a long value read from each key's JSON object, smallest first, so
 * HistoryStore2 can drop entries from the front of the sorted list.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.Comparator;

import org.json.JSONObject;

class TimestampComparator implements Comparator {
    final HistoryStore2 owner;
    private final JSONObject json;

    TimestampComparator(HistoryStore2 owner, JSONObject json) {
        this.owner = owner;
        this.json = json;
    }

    public int compareTimestamps(String left, String right) {
        // A key with no object, or an object without the field, counts as 0 and so sorts ahead of
        // any stamped entry.
        long leftTime = json.optJSONObject(left) == null ? 0L : json.optJSONObject(left).optLong(StringDecoder.decode("OTU1WQ=="), 0L);
        long rightTime = json.optJSONObject(right) == null ? 0L : json.optJSONObject(right).optLong(StringDecoder.decode("OTU1WQ=="), 0L);
        return Long.compare(leftTime, rightTime);
    }

    @Override
    public int compare(Object left, Object right) {
        // As a raw Comparator it receives Objects, and the casts rely on callers sorting only
        // String keys, as HistoryStore2 does.
        return compareTimestamps((String) left, (String) right);
    }
}
