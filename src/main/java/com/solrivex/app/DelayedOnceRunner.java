/*
 * Stall detector that is run again and again. Each run while active adds one to stallCount, unless
 * either blocker flag is set, which resets the count to zero. For example, runs that see (clear,
 * clear) reach 2 and fire, while (clear, blocked, clear) ends at 1. The counts and flags live in
 * shared arrays, so other code can set the blockers between runs.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

// Counts consecutive ticks while active and not cleared; on the second one the stall callback
// runs, but only once.
class DelayedOnceRunner implements Runnable {
    final PollingTask owner;
    private final int[] stallCount;
    private final boolean[] firstBlocker;
    private final boolean[] secondBlocker;
    private final String[] message;
    private final Runnable[] onStall;
    private final boolean[] active;
    private final boolean[] fired;

    DelayedOnceRunner(PollingTask owner, boolean[] active, boolean[] firstBlocker, boolean[] secondBlocker, int[] stallCount, boolean[] fired, String[] message, Runnable[] onStall) {
        this.owner = owner;
        this.active = active;
        this.firstBlocker = firstBlocker;
        this.secondBlocker = secondBlocker;
        this.stallCount = stallCount;
        this.fired = fired;
        this.message = message;
        this.onStall = onStall;
    }

    @Override
    public void run() {
        if (active[0]) {
            if (firstBlocker[0] || secondBlocker[0]) {
                stallCount[0] = 0;
                return;
            }
            stallCount[0] = stallCount[0] + 1;
            // The fired flag lets the callback run only once, and a later streak of two does
            // nothing while fired stays true.
            if (stallCount[0] >= 2 && !fired[0]) {
                fired[0] = true;
                message[0] = StringDecoder.decode("");
                onStall[0].run();
            }
        }
    }
}
