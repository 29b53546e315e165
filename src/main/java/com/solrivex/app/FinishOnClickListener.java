/*
 * Click handler that finishes the held HomeActivity whenever the view it is set on is clicked.
 */
package com.solrivex.app;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {
    final HomeActivity activity;

    FinishOnClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    activity.finish();
}
}
