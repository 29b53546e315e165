/*
 * Closes the owning activity when the attached view is clicked.
 */
package com.solrivex.app;

import android.view.View;

class FinishOnClickListener2 implements View.OnClickListener {
    final RewardsActivity activity;
    FinishOnClickListener2(RewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
