/*
 * Click listener for the home screen whose onClick ignores every click.
 */
package com.solrivex.app;

import android.view.View;

class HomeNoOpClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeNoOpClickListener(HomeActivity a) {
        activity = a;
    }

    @Override
    public void onClick(View v) {}
}
