/*
 * A Gson model of the dashboard response. Fields missing from the JSON stay null, including the
 * three lists, and the getters return the lists themselves rather than copies.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.SerializedName;
import com.sdk.ads.sdkmodels.AdsNew;

import java.util.ArrayList;

/**
 * The dashboard data of the server: the ads switch, the ad network ids, the promoted-app lists and
 * the in-house ad data.
 */
public class SdkMainModel {
    @SerializedName("AdsShowFlag")
    private String adsShowFlag;
    @SerializedName("JsonData")
    private JsonData jsonData;
    /**
     * These three lists share the AllHotlink shape of name, icon and link, and are told apart only
     * by their JSON keys.
     */
    @SerializedName("AllHotlink")
    private ArrayList<AllHotlink> allHotlink;
    @SerializedName("CrossPlatformData")
    private ArrayList<AllHotlink> crossPlatformData;
    @SerializedName("AccountwiseApp")
    private ArrayList<AllHotlink> accountwiseApp;
    /**
     * The same AdsNew model that SDKInitForServerData stores as JSON.
     */
    @SerializedName("Ads")
    private AdsNew ads;

    public String getAdsShowFlag() {
        return adsShowFlag;
    }

    public JsonData getJsonData() {
        return jsonData;
    }

    public ArrayList<AllHotlink> getAllHotlink() {
        return allHotlink;
    }

    public ArrayList<AllHotlink> getCrossPlatformData() {
        return crossPlatformData;
    }

    public ArrayList<AllHotlink> getAccountwiseApp() {
        return accountwiseApp;
    }

    public AdsNew getAds() {
        return ads;
    }
}
