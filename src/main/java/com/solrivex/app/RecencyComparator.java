/*
 * Sorts ListEntry items newest first: a larger timestamp comes first, ties go to the larger
 * integer id, and when either id is not an integer the ids are compared as strings in reverse
 * order. FeedLoader.parseRecent sorts with it.
 */
package com.solrivex.app;

import java.util.Comparator;

class RecencyComparator implements Comparator {
    final FeedLoader owner;

    RecencyComparator(FeedLoader owner) {
        this.owner = owner;
    }

    public int compareRecency(ListEntry first, ListEntry second) {
        int timestampCompare = Long.compare(second.timestamp, first.timestamp);
        if (timestampCompare != 0) {
            return timestampCompare;
        }
        try {
            return Integer.compare(Integer.parseInt(second.id), Integer.parseInt(first.id));
        } catch (Exception ignored) {
            return second.id.compareTo(first.id);
        }
    }

    @Override
    public int compare(Object first, Object second) {
        return this.compareRecency((ListEntry) first, (ListEntry) second);
    }
}
