package com.sdk.ads.sdkData;

import com.google.gson.annotations.SerializedName;

/**
 * An app to promote, as the server sends it: its name, icon URL and the link that opens it.
 */
public class AllHotlink {
    /**
     * Keys are the server's JSON names. A key missing from the JSON leaves its field null.
     */
    @SerializedName("app_name")
    private String appName;
    @SerializedName("app_icon")
    private String appIcon;
    @SerializedName("app_link")
    private String appLink;

    public String getAppName() {
        return appName;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppLink() {
        return appLink;
    }
}
