package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.SerializedName;
import com.sdk.ads.sdkData.AllHotlink;

/**
 * One in-house ad: the app it promotes (name, image URL, link) and the design it asks for.
 */
public class SdkAd extends AllHotlink {
    /**
     * Passed to the event log with each click.
     */
    @SerializedName("form_name")
    private String formName;

    public String getFormName() {
        return formName;
    }
}
