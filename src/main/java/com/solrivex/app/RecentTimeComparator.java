/*
 * Orders ItemHolders by timestamp, newest first, by comparing the second argument's timestamp with
 * the first's. So 200 sorts before 100, and equal timestamps compare as 0, which lets the stable
 * Collections.sort keep their stored order.
 */
package com.solrivex.app;

import java.util.Comparator;

class RecentTimeComparator implements Comparator {
    final RecentAppsRow owner;

    RecentTimeComparator(RecentAppsRow owner) {
        this.owner = owner;
    }

    public int compareByTime(ItemHolder objectOld, ItemHolder objectNew) {
        return Long.compare(objectNew.timestamp, objectOld.timestamp);
    }

    @Override
    public int compare(Object objectOld, Object objectNew) {
        return compareByTime((ItemHolder) objectOld, (ItemHolder) objectNew);
    }
}
