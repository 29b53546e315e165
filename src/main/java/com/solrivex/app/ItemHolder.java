/*
 * Holds one history entry's fields with non-null defaults, so that readers need no null checks.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class ItemHolder {
    final HomeActivity activity;
    String key = "";
    String title = "";
    String logoUrl = "";
    String label = StringDecoder.decode("ISc=");
    long timestamp = 0L;
    int count = 0;

    ItemHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
