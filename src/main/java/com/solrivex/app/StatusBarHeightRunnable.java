/*
 * Fallback for the top inset. Only when no positive inset is stored and padding is wanted does it
 * look up a dimension resource by decoded name, type and package and store that resource's pixel
 * size. In that case next runs even if the lookup fails. Otherwise next is skipped entirely.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

// fallback: when no top inset is known yet, reads it from a resource dimension.
class StatusBarHeightRunnable implements Runnable {
    final TofiAppActivity host;
    private final int[] topInset;
    private final boolean[] noPadding;
    private final Runnable[] next;

    StatusBarHeightRunnable(TofiAppActivity host, int[] topInset, boolean[] noPadding, Runnable[] next) {
        this.host = host;
        this.topInset = topInset;
        this.noPadding = noPadding;
        this.next = next;
    }

    @Override
    public void run() {
        if (topInset[0] <= 0 && !noPadding[0]) {
            try {
                int resourceId = host.getResources().getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                // getIdentifier returns 0 when nothing matches, and then the stored inset keeps
                // its old value.
                if (resourceId > 0) {
                    topInset[0] = host.getResources().getDimensionPixelSize(resourceId);
                }
            } catch (Exception ignored) {}
            next[0].run();
        }
    }
}
