package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;

import com.sdk.ads.SdkAllAdsClass;

/**
 * The ad calls every screen makes, kept in one place: each hands over to SdkAllAdsClass.
 */
public class AllAdsKeyPlace {

    /**
     * Each call makes a new SdkAllAdsClass, so nothing is kept between calls here.
     */
    public static void LoadInterstitialAds(Context context) {
        new SdkAllAdsClass().LoadInterstitialAds(context);
    }

    public static void ShowInterstitialAdsOnCreate(Context context) {
        new SdkAllAdsClass().ShowInterstitialAdsOnCreate(context);
    }

    /**
     * Shows the back-press ad, then finishes the activity (at once when there is no ad).
     */
    public static void ShowInterstitialAdsOnBack(Activity activity) {
        new SdkAllAdsClass().ShowInterstitialAdsOnBack(activity);
    }
}
