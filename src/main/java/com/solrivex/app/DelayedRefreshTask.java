/*
 * LoadCompleteTask schedules this after a load; it calls the owning FeedLoader's postStatus with
 * false and no text.
 */
package com.solrivex.app;

class DelayedRefreshTask implements Runnable {
    final LoadCompleteTask parent;

    DelayedRefreshTask(LoadCompleteTask loadCompleteTask) {
        this.parent = loadCompleteTask;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.parent.owner.owner.postStatus(false, null);
    }
}
