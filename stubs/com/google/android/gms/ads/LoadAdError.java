// Stand-in for the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    LoadAdError(int code, String message) {
        super(code, message);
    }
}
