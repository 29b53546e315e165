// Stand-in for the Google Mobile Ads SDK, which is not served here.
// The code only passes it from NativeAd.getMediaContent() to MediaView.setMediaContent(); blank ads have none.
package com.google.android.gms.ads;

public interface MediaContent {
}
