/*
 * Full-screen ad callback tied to the ad-load callback that owns it; it overrides no callback
 * methods.
 */
package com.solrivex.app;

import com.google.android.gms.ads.FullScreenContentCallback;

class AdContentCallback extends FullScreenContentCallback {
    final AdLoadCallback2 owner;

    AdContentCallback(AdLoadCallback2 owner) {
        this.owner = owner;
    }
}
