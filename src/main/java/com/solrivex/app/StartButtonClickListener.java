/*
 * The first click installs a MenuDialogOpener on the activity's logo image; from then on, tapping
 * the logo is what opens the menu.
 */
package com.solrivex.app;

import android.view.View;

class StartButtonClickListener implements View.OnClickListener {
    final StartActivity activity;

    StartButtonClickListener(StartActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.logoImage.setOnClickListener(new MenuDialogOpener(this));
    }
}
