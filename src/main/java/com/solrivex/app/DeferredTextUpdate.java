/*
 * Applies up to four status strings to their four TextViews in one step. A null text leaves its
 * view unchanged, and nothing is applied once the owning activity is finishing or destroyed.
 */
package com.solrivex.app;

import android.widget.TextView;

class DeferredTextUpdate implements Runnable {
    final FeedLoader owner;
    private final String text1;
    private final TextView view1;
    private final String text2;
    private final TextView view2;
    private final String text3;
    private final TextView view3;
    private final String text4;
    private final TextView view4;

    DeferredTextUpdate(FeedLoader feedLoader, String text1, TextView view1, String text2, TextView view2, String text3, TextView view3, String text4, TextView view4) {
        this.owner = feedLoader;
        this.text1 = text1;
        this.view1 = view1;
        this.text2 = text2;
        this.view2 = view2;
        this.text3 = text3;
        this.view3 = view3;
        this.text4 = text4;
        this.view4 = view4;
    }

    @Override // java.lang.Runnable
    public void run() {
        // Because this runs later than it is queued, the activity may already be closing; both
        // checks keep it from touching views in that case.
        if (!this.owner.activity.isFinishing() && !this.owner.activity.isDestroyed()) {
            // Each view is dereferenced only when its text is non-null, so a null view paired with
            // a null text is never touched.
            if (this.text1 != null) {
                this.view1.setText(this.text1);
            }
            if (this.text2 != null) {
                this.view2.setText(this.text2);
            }
            if (this.text3 != null) {
                this.view3.setText(this.text3);
            }
            if (this.text4 != null) {
                this.view4.setText(this.text4);
            }
        }
    }
}
