/*
 * Orders ItemHolder entries newest first by comparing b's timestamp to a's. For example, 200 sorts
 * before 100, and equal timestamps give 0.
 */
package com.solrivex.app;

import java.util.Comparator;

class ItemDateComparator implements Comparator {
    final ListRefresher2 owner;

    ItemDateComparator(ListRefresher2 owner) {
        this.owner = owner;
    }

    public int compareByDate(ItemHolder a, ItemHolder b) {
        return Long.compare(b.timestamp, a.timestamp);
    }

    @Override
    public int compare(Object a, Object b) {
        return compareByDate((ItemHolder) a, (ItemHolder) b);
    }
}
