/*
 * Orders ContentItem objects for search results by the mode in sortOrder[0], which is read on each
 * comparison. Three decoded values select oldest first by timestamp, highest rating first, or
 * case-insensitive title order, and any other value sorts newest first.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.Comparator;

class ItemComparator implements Comparator {
    private final SearchFilterTask task;
    private final String[] sortOrder;

    ItemComparator(SearchFilterTask task, String[] sortOrder) {
        this.task = task;
        this.sortOrder = sortOrder;
    }

    public int compareItems(ContentItem aa, ContentItem bb) {

        if (StringDecoder.decode("").equals(sortOrder[0])) {

            // Items with a timestamp above 0 come before undated ones, e.g. timestamps 0 and 5 put
            // the 5 item first; if both are undated or equal, the larger position comes first.
            if (aa.timestamp > 0 || bb.timestamp > 0) {
                if (aa.timestamp <= 0) return 1;
                if (bb.timestamp <= 0) return -1;

                int timestampCompare = Long.compare(aa.timestamp, bb.timestamp);
                if (timestampCompare != 0) return timestampCompare;
            }
            return Integer.compare(bb.position, aa.position);
        }

        if (StringDecoder.decode("").equals(sortOrder[0])) {
            return Double.compare(bb.rating, aa.rating);
        }

        if (StringDecoder.decode("").equals(sortOrder[0])) {

            // Null titles compare as empty strings, so they sort before any non-empty title.
            String as = (aa.title == null) ? "" : aa.title;
            String bs = (bb.title == null) ? "" : bb.title;

            return as.compareToIgnoreCase(bs);
        }

        // Default order puts dated items first, newest first, then breaks ties by ascending
        // position.
        if (aa.timestamp > 0 || bb.timestamp > 0) {

            if (aa.timestamp <= 0) return 1;
            if (bb.timestamp <= 0) return -1;

            int desc = Long.compare(bb.timestamp, aa.timestamp);
            if (desc != 0) return desc;
        }

        return Integer.compare(aa.position, bb.position);
    }

    @Override
    public int compare(Object a, Object b) {
        return compareItems((ContentItem) a, (ContentItem) b);
    }
}
