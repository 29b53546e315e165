/*
 * Releases the native ad held at index 0 of a shared array as soon as the watched view leaves its
 * window.
 */
package com.solrivex.app;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;

class AdDetachListener implements View.OnAttachStateChangeListener {

    final HomeActivity home;

    private final NativeAd[] ads;



    AdDetachListener(HomeActivity home, NativeAd[] ads) {

        this.home = home;

        this.ads  = ads;

    }

    @Override

    public void onViewAttachedToWindow(View v) {}

    @Override

    public void onViewDetachedFromWindow(View v) {

        // Any error from destroy is ignored, and the slot is cleared either way, so a later detach
        // finds nothing to destroy.
        if (ads[0] != null) { try { ads[0].destroy(); } catch (Exception e) {} ads[0] = null; }

    }  

}
