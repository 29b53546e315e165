/*
 * Runs on the UI thread after UrlReachabilityChecker2 finishes and sets up TestActivity only when
 * the check succeeded. It reads the selected key and the first URL from the launching intent. It
 * then starts a request answered through the activity's response callback and configures the
 * pager, tabs, banner ad, navigation bar colour, progress bar tint and title typeface.
 */
package com.solrivex.app;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import com.strings.codec.runtime.util.StringDecoder;
import com.google.android.gms.ads.AdRequest;

class ReachableUiUpdater implements Runnable {
    final UrlReachabilityChecker2 checker;
    private final boolean reachable;

    ReachableUiUpdater(UrlReachabilityChecker2 checker, boolean reachable) {
        this.checker = checker;
        this.reachable = reachable;
    }

    @Override
    public void run() {
        // The finishing and destroyed checks keep a closed activity's views from being touched;
        // when the URL was unreachable nothing is set up at all.
        if (!this.checker.activity.isFinishing() && !this.checker.activity.isDestroyed() && this.reachable) {
            this.checker.activity.selectedKey = this.checker.activity.getIntent()
                    .getStringExtra(StringDecoder.decode(""));
            this.checker.activity.titleText.setText(this.checker.activity.selectedKey);
            // get(0) needs the intent to carry a non-empty list under that key; a missing or empty
            // list throws here.
            this.checker.activity.pendingUrl = this.checker.activity.getIntent()
                    .getStringArrayListExtra(StringDecoder.decode("")).get(0);
            this.checker.activity.requestConfig.request(StringDecoder.decode(""), this.checker.activity.pendingUrl, "",
                    this.checker.activity.responseCallback);
            this.checker.activity.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            this.checker.activity.tabLayout.setVisibility(View.GONE);
            AdRequest request = new AdRequest.Builder().build();
            this.checker.activity.adView.loadAd(request);
            this.checker.activity.getWindow().setNavigationBarColor(-15129291);
            ((ProgressBar) this.checker.activity.findViewById(R.id.progressbar1))
                    .getIndeterminateDrawable()
                    .setColorFilter(Color.parseColor(StringDecoder.decode("")), PorterDuff.Mode.SRC_IN);
            this.checker.activity.titleText.setTypeface(Typeface.createFromAsset(this.checker.activity.getAssets(),
                    StringDecoder.decode("")), Typeface.BOLD);
        }
    }
}
