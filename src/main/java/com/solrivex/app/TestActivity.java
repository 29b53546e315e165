/*
 * A screen with a toolbar, tabs, a pager, a banner ad and a progress bar. onCreate inflates the
 * layout, binds views, creates the request, response and ad callback helpers, initialises mobile
 * ads and starts a background reachability check. The banner is reloaded on each resume, paused on
 * pause and destroyed on destroy.
 */
package com.solrivex.app;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.tabs.TabLayout;
import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The package-private fields can be read and written by same-package helper classes that are
 * constructed with this activity.
 */
public class TestActivity extends AppCompatActivity {
    LinearLayout bannerLayout;
    TabLayout tabLayout;
    ViewPager2 viewPager;
    AdView adView;
    TextView titleText;
    ProgressBar progressBar;
    private LinearLayout toolbarLayout;
    private ImageView menuButton;
    private String cacheKey;
    private ImageView shareButton;
    HttpRequestConfig requestConfig;
    HttpCallback responseCallback;
    InterstitialAd interstitialAd;
    HashMap cache = new HashMap();
    String pendingUrl = "";
    String selectedKey = "";
    ArrayList seriesList = new ArrayList();
    ArrayList tabTitles = new ArrayList();
    ArrayList pendingList = new ArrayList();
    FullScreenContentCallback fullScreenCallback;

    private void startBackgroundWork() {
        // The checker runs on a new plain thread, so it must not touch views directly.
        new Thread(new UrlReachabilityChecker2(this)).start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558550);
        bindViews(savedInstanceState);
        com.google.android.gms.ads.MobileAds.initialize(this);
        // cacheKey is set before the background work starts, so anything the checker reads from
        // the activity already sees it.
        cacheKey = StringDecoder.decode("");
        startBackgroundWork();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void bindViews(Bundle savedInstanceState) {
        toolbarLayout = (LinearLayout) findViewById(2131362281);
        bannerLayout = (LinearLayout) findViewById(2131362262);
        tabLayout = (TabLayout) findViewById(2131362715);
        viewPager = (ViewPager2) findViewById(2131362893);
        adView = (AdView) findViewById(2131361880);
        menuButton = (ImageView) findViewById(2131362221);
        shareButton = (ImageView) findViewById(2131362220);
        titleText = (TextView) findViewById(2131362733);
        progressBar = (ProgressBar) findViewById(2131362551);
        requestConfig = new HttpRequestConfig(this);
        // The menu button's listener is constructed with this activity. Back presses also just
        // finish it.
        menuButton.setOnClickListener(new FinishOnClickListener3(this));
        responseCallback = new SearchResultParser(this);
        // interstitialLoadCallback is declared further down the class, but field order does not
        // matter for assignments inside methods.
        interstitialLoadCallback = new InterstitialLoadCallback2(this);
        fullScreenCallback = new InterstitialContentCallback2(this);
    }

    private InterstitialAdLoadCallback interstitialLoadCallback;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) adView.destroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new AdRequest is built on every resume, so the banner loads again each time the
        // activity returns to the foreground.
        AdRequest req = new AdRequest.Builder().build();
        adView.loadAd(req);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) adView.pause();
    }
}
