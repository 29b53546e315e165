/*
 * Click handler that closes the given TestActivity by calling finish() whenever the attached view
 * is tapped.
 */
package com.solrivex.app;

import android.view.View;

class FinishOnClickListener3 implements View.OnClickListener {
    final TestActivity activity;

    FinishOnClickListener3(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }
}
