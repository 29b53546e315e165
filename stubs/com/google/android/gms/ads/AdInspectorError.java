// Stand-in for the Google Mobile Ads SDK, which is not served here.
package com.google.android.gms.ads;

public final class AdInspectorError extends AdError {
    AdInspectorError(int code, String message) {
        super(code, message);
    }
}
