/*
 * Orders history keys in ascending order by a decoded long field of each entry in the given JSON
 * object. Missing entries or missing fields count as 0, so they sort before any positive value.
 */
package com.solrivex.app;

import java.util.Comparator;

import com.strings.codec.runtime.util.StringDecoder;

import org.json.JSONObject;

class HistoryComparator implements Comparator<String> {

    final HistoryStore store;
    private final JSONObject data;

    HistoryComparator(HistoryStore store, JSONObject data) {
        this.store = store;
        this.data = data;
    }

    public int compare(String leftKey, String rightKey) {
        JSONObject lv = data.optJSONObject(leftKey);
        JSONObject rv = data.optJSONObject(rightKey);
        return Long.compare(
                lv == null ? 0L : lv.optLong(StringDecoder.decode("OTU1WQ=="), 0L),
                rv == null ? 0L : rv.optLong(StringDecoder.decode("OTU1WQ=="), 0L));
    }

}
