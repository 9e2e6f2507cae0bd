// Stand-in for the Google Mobile Ads SDK native ad. The stand-in AdLoader never fills, so no
// instance is ever made.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
