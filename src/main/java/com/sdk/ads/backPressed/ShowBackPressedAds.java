/*
 * Wraps ShowInterstitialAds for back presses and passes its two outcomes unchanged to the caller's
 * onBackAdsClose.
 */
package com.sdk.ads.backPressed;

import android.content.Context;

import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.sdk.ads.interstitialAds.onInterstitialAdsClose;

/**
 * The back-press interstitial: the same in-house full-screen ad as ShowInterstitialAds, reported
 * to an onBackAdsClose.
 */
public class ShowBackPressedAds {
    private final onBackAdsClose adsClose;

    /**
     * The context is not kept; ShowBackInterstitialAd takes its own.
     */
    public ShowBackPressedAds(Context context, onBackAdsClose adsClose) {
        this.adsClose = adsClose;
    }

    public void ShowBackInterstitialAd(Context context) {
        // A new ShowInterstitialAds with no orientation is built per call, so the activity's
        // orientation is left alone.
        new ShowInterstitialAds(context, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {
                adsClose.onAdsClose();
            }

            @Override
            public void onNoDataFound() {
                adsClose.onNoDataFound();
            }
        }).ShowVideoInterstitialAd(context);
    }
}
