/*
 * Releases the shared native ad on view detach, but only once the activity is finishing or
 * destroyed; detaches while it is still alive keep the ad.
 */
package com.solrivex.app;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

class GuardedAdDetachListener implements View.OnAttachStateChangeListener {

    final HomeActivity home;

    private final NativeAd[] ads;



    GuardedAdDetachListener(HomeActivity home, NativeAd[] ads) {

        this.home = home;

        this.ads  = ads;

    }

    @Override

    public void onViewAttachedToWindow(View v) { /* no-op */ }

    @Override

    public void onViewDetachedFromWindow(View v) {

        // isFinishing covers a finish in progress, and isDestroyed covers one that has already
        // completed.
        if (home.isFinishing() || home.isDestroyed()) {

            // Activity truly gone: release any native ad.

            if (ads[0] != null) { try { ads[0].destroy(); } catch (Exception e) {} ads[0] = null; }

        }

    }

}
