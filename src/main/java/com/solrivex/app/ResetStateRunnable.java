package com.solrivex.app;

// clears the flag and the counter, then runs the follow-up action.
class ResetStateRunnable implements Runnable {
    final TofiAppActivity host;
    private final boolean[] flag;
    private final int[] counter;
    private final Runnable[] next;

    ResetStateRunnable(TofiAppActivity host, boolean[] flag, int[] counter, Runnable[] next) {
        this.host = host;
        this.flag = flag;
        this.counter = counter;
        this.next = next;
    }

    @Override
    public void run() {
        flag[0] = false;
        counter[0] = 0;
        next[0].run();
    }
}
