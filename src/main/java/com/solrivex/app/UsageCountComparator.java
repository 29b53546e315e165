/*
 * Orders ItemHolders by count, highest first, and breaks ties by the newer timestamp. For example,
 * count 5 sorts before count 3, and two items with count 3 are ordered by the larger timestamp.
 */
package com.solrivex.app;

import java.util.Comparator;

class UsageCountComparator implements Comparator {
    final RecentAppsRow owner;

    UsageCountComparator(RecentAppsRow owner) {
        this.owner = owner;
    }

    public int compareByUsage(ItemHolder first, ItemHolder second) {
        int cmp = Integer.compare(second.count, first.count);
        if (cmp != 0) return cmp;
        return Long.compare(second.timestamp, first.timestamp);
    }

    @Override
    public int compare(Object first, Object second) {
        return compareByUsage((ItemHolder) first, (ItemHolder) second);
    }
}
