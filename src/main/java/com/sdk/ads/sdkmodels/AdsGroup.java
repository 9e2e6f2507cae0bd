package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A group of redirect apps. The id may name several codes, e.g. "12,15".
 */
public class AdsGroup {
    /**
     * Kept as one string. Splitting on commas gives each code, so "12,15" gives 12 and 15.
     */
    @SerializedName("AdGId")
    private String adGId;
    @SerializedName("RedirectUrlData")
    private ArrayList<RedirectUrlDatum> redirectUrlData;

    public String getAdGId() {
        return adGId;
    }

    public ArrayList<RedirectUrlDatum> getRedirectUrlData() {
        return redirectUrlData;
    }
}
