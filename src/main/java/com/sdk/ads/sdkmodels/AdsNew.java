/*
 * A Gson model of the in-house ads: five lists of SdkAd subclasses, each next to a master string,
 * plus redirect groups and their shuffle flag. All fields are null when missing, and the getters
 * return the lists as stored. Callers check for null and empty, as ShowInterstitialAds does before
 * reading NativeAds.
 */
package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The in-house ad data: a list per kind of ad with its master switch ("on" shuffles the list before
 * the first entry is shown), and the redirect groups with their own shuffle switch.
 */
public class AdsNew {
    /**
     * ShowInterstitialAds copies this list before shuffling, so the stored order is left as it is.
     */
    @SerializedName("NativeAds")
    private ArrayList<NativeAd> nativeAds;
    /**
     * Compared with "on", ignoring case. Null or any other value keeps the list order, so the
     * first entry is the one shown.
     */
    @SerializedName("NativeMaster")
    private String nativeMaster;
    @SerializedName("NativeBannerAds")
    private ArrayList<NativeBannerAd> nativeBannerAds;
    @SerializedName("NativeBannerMaster")
    private String nativeBannerMaster;
    @SerializedName("BannerAds")
    private ArrayList<BannerAd> bannerAds;
    @SerializedName("BannerAdsMaster")
    private String bannerAdsMaster;
    @SerializedName("ProductAds")
    private ArrayList<ProductAd> productAds;
    @SerializedName("ProductAdsMaster")
    private String productAdsMaster;
    @SerializedName("DialogueAds")
    private ArrayList<DialogueAd> dialogueAds;
    @SerializedName("DialogueMaster")
    private String dialogueMaster;
    @SerializedName("AdsGroup")
    private ArrayList<AdsGroup> adsGroup;
    /**
     * A string flag like the masters, kept as sent.
     */
    @SerializedName("AdsAppGroupShuffle")
    private String adsAppGroupShuffle;

    public ArrayList<NativeAd> getNativeAds() {
        return nativeAds;
    }

    public String getNativeMaster() {
        return nativeMaster;
    }

    public ArrayList<NativeBannerAd> getNativeBannerAds() {
        return nativeBannerAds;
    }

    public String getNativeBannerMaster() {
        return nativeBannerMaster;
    }

    public ArrayList<BannerAd> getBannerAds() {
        return bannerAds;
    }

    public String getBannerAdsMaster() {
        return bannerAdsMaster;
    }

    public ArrayList<ProductAd> getProductAds() {
        return productAds;
    }

    public String getProductAdsMaster() {
        return productAdsMaster;
    }

    public ArrayList<DialogueAd> getDialogueAds() {
        return dialogueAds;
    }

    public String getDialogueMaster() {
        return dialogueMaster;
    }

    public ArrayList<AdsGroup> getAdsGroup() {
        return adsGroup;
    }

    public String getAdsAppGroupShuffle() {
        return adsAppGroupShuffle;
    }
}
