/*
 * Applies a finished load on the handler's thread. Non-empty recent and popular JSON is passed to
 * the FeedLoader, its views are refreshed, the running flag is cleared and a DelayedRefreshTask is
 * scheduled.
 */
package com.solrivex.app;

import android.widget.LinearLayout;

class LoadCompleteTask implements Runnable {
    final ContentLoadTask owner;
    private final String primaryText;
    private final String secondaryText;
    private final LinearLayout layout;
    private final boolean flag;

    LoadCompleteTask(ContentLoadTask contentLoadTask, String primaryText, String secondaryText, LinearLayout linearLayout, boolean flag) {
        this.owner = contentLoadTask;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.layout = linearLayout;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public void run() {
        // When the activity is closing, none of the steps below run, including clearing
        // running[0].
        if (!this.owner.owner.activity.isFinishing() && !this.owner.owner.activity.isDestroyed()) {
            if (this.primaryText != null && !this.primaryText.equals("")) {
                this.owner.owner.applyRecent(this.primaryText);
            }
            if (this.secondaryText != null && !this.secondaryText.equals("")) {
                this.owner.owner.applyPopular(this.secondaryText);
            }
            this.owner.owner.refreshViews();
            this.owner.owner.running[0] = false;
            // The flag is ContentLoadTask's allOk, so a fully successful load schedules the
            // follow-up after 650 ms and a partial one after 1100 ms.
            this.layout.postDelayed(new DelayedRefreshTask(this), this.flag ? 650L : 1100L);
        }
    }
}
