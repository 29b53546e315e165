package com.solrivex.app;

import android.webkit.CookieManager;

// The page's settings: its web view keeps the cookies of the sites it shows.
class ConfigLoader {
    final WebviewActivity activity;

    ConfigLoader(WebviewActivity activity) {
        this.activity = activity;
    }

    void load() {
        CookieManager cookies = CookieManager.getInstance();
        cookies.setAcceptCookie(true);
        cookies.setAcceptThirdPartyCookies(activity.webView, true);
    }
}
