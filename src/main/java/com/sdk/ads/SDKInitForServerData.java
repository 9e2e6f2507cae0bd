package com.sdk.ads;

import android.content.Context;

import com.google.gson.Gson;
import com.sdk.ads.sdkmodels.AdsNew;

/**
 * Hands the server's in-house ad data to the SDK: stores it as JSON where
 * SdkCommonPlace.getSdkAdsData reads it, and the app's package name for the event log.
 */
public class SDKInitForServerData {

    /**
     * Each call replaces the ad data and package name stored before.
     */
    public SDKInitForServerData(Context context, AdsNew ads, String PackageName, int VersionCode) {
        Shared shared = new Shared(context);
        shared.setDashboardAPIData(new Gson().toJson(ads));
        shared.setAppPackageName(PackageName);
    }
}
