/*
 * Closes the activity when the attached view is clicked.
 */
package com.solrivex.app;

class FinishClickListener implements android.view.View.OnClickListener {
    final Privacy1Activity activity;

    FinishClickListener(Privacy1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(android.view.View v) {
        activity.finish();
    }
}
