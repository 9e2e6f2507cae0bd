/*
 * Callbacks of the in-house interstitial: it was closed, or no ad was shown.
 */
package com.sdk.ads.interstitialAds;

public interface onInterstitialAdsClose {
    void onAdsClose();

    void onNoDataFound();
}
