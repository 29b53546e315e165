/*
 * Sets the shared flag to true, puts a decoded string into the shared message slot, then runs
 * whatever Runnable is in next at call time. Because next is read when run() executes, it can be
 * assigned after construction, but it must be filled before run().
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

// sets the flag, stores a message and runs the follow-up action.
class MarkLoadedRunnable implements Runnable {
    final TofiAppActivity host;
    private final String[] message;
    private final boolean[] flag;
    private final Runnable[] next;

    MarkLoadedRunnable(TofiAppActivity host, boolean[] flag, String[] message, Runnable[] next) {
        this.host = host;
        this.flag = flag;
        this.message = message;
        this.next = next;
    }

    @Override
    public void run() {
        flag[0] = true;
        message[0] = StringDecoder.decode("");
        next[0].run();
    }
}
