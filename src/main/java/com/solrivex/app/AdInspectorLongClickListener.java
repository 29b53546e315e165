/*
 * Opens the Mobile Ads inspector when the view it is set on is long-pressed, passing a close
 * listener that reaches the activity through this object.
 */
package com.solrivex.app;

import android.view.View;

import com.google.android.gms.ads.MobileAds;

class AdInspectorLongClickListener implements View.OnLongClickListener {
    final StartActivity activity;


    AdInspectorLongClickListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        MobileAds.openAdInspector(activity, new AdInspectorCloseListener(this));
        // Returning true consumes the long press.
        return true;
    }
}
