package com.solrivex.app;

import java.util.Comparator;

class UsageCountComparator implements Comparator {
    final RecentAppsRow owner;

    UsageCountComparator(RecentAppsRow owner) {
        this.owner = owner;
    }

    public int compareByUsage(ItemHolder objectOld, ItemHolder objectNew) {
        int cmp = Integer.compare(objectNew.count, objectOld.count);
        if (cmp != 0) return cmp;
        return Long.compare(objectNew.timestamp, objectOld.timestamp);
    }

    @Override
    public int compare(Object objectOld, Object objectNew) {
        return compareByUsage((ItemHolder) objectOld, (ItemHolder) objectNew);
    }
}
