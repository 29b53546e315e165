/*
 * Orders ListEntry objects newest first by timestamp, with ties broken by descending id. Ids are
 * compared numerically when both parse as integers and as strings when either does not, so "a7"
 * and "a12" put "a7" first.
 */
package com.solrivex.app;

import java.util.Comparator;

class ItemRecencyComparatorAlt implements Comparator {
    final FeedLoader owner;

    ItemRecencyComparatorAlt(FeedLoader feedLoader) {
        this.owner = feedLoader;
    }

    public int compareEntries(ListEntry itemA, ListEntry itemB) {
        int compare = Long.compare(itemB.timestamp, itemA.timestamp);
        if (compare != 0) {
            return compare;
        }
        try {
            return Integer.compare(Integer.parseInt(itemB.id), Integer.parseInt(itemA.id));
        } catch (Exception e) {
            return itemB.id.compareTo(itemA.id);
        }
    }

    @Override
    public int compare(Object first, Object second) {
        return compareEntries((ListEntry) first, (ListEntry) second);
    }
}
