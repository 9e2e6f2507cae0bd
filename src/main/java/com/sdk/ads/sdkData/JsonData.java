/*
 * A Gson model of the server's settings object. Each field is filled from the JSON key in its
 * SerializedName, and a key absent from the JSON leaves its field null. The class only reads: it
 * has no setters, so its values come from deserialization alone.
 */
package com.sdk.ads.sdkData;

import com.google.gson.annotations.SerializedName;

/**
 * The server's settings: the maintenance flag (CF) and its link (CURL), which ad network goes first
 * (AM_FB_Priority) and the ad unit ids of each network.
 */
public class JsonData {
    /**
     * JSON keys are matched exactly as written in SerializedName, so the odd casing of the field
     * names does not matter to Gson.
     */
    @SerializedName("CF")
    private String cF;
    @SerializedName("CURL")
    private String cURL;
    @SerializedName("AM_FB_Priority")
    private String aMFBPriority;
    /**
     * The AM_ and FB_ groups each hold app, interstitial, native, rectangle and banner ids.
     * AM_BETA, AM_ADAPTIVE_BANNER and FB_NATIVE_BANNER have no counterpart in the other group.
     */
    @SerializedName("AM_APP_ID")
    private String aMAPPID;
    @SerializedName("AM_INTERSTITIAL")
    private String aMINTERSTITIAL;
    @SerializedName("AM_BETA")
    private String aMBETA;
    @SerializedName("AM_NATIVE")
    private String aMNATIVE;
    @SerializedName("AM_RECTANGLE")
    private String aMRECTANGLE;
    @SerializedName("AM_ADAPTIVE_BANNER")
    private String aMADAPTIVEBANNER;
    @SerializedName("AM_BANNER")
    private String aMBANNER;
    @SerializedName("FB_AppID")
    private String fBAppID;
    @SerializedName("FB_INTERSTITIAL")
    private String fBINTERSTITIAL;
    @SerializedName("FB_NATIVE")
    private String fBNATIVE;
    @SerializedName("FB_NATIVE_BANNER")
    private String fBNATIVEBANNER;
    @SerializedName("FB_RECTANGLE")
    private String fBRECTANGLE;
    @SerializedName("FB_BANNER")
    private String fBBANNER;

    /**
     * Returned as sent, with no default or trimming, so callers must allow for null.
     */
    public String getCF() {
        return cF;
    }

    public String getCURL() {
        return cURL;
    }

    /**
     * Kept as a string; its values are not interpreted here.
     */
    public String getAMFBPriority() {
        return aMFBPriority;
    }

    public String getAMAPPID() {
        return aMAPPID;
    }

    public String getAMINTERSTITIAL() {
        return aMINTERSTITIAL;
    }

    public String getAMBETA() {
        return aMBETA;
    }

    public String getAMNATIVE() {
        return aMNATIVE;
    }

    public String getAMRECTANGLE() {
        return aMRECTANGLE;
    }

    public String getAMADAPTIVEBANNER() {
        return aMADAPTIVEBANNER;
    }

    public String getAMBANNER() {
        return aMBANNER;
    }

    public String getFBAppID() {
        return fBAppID;
    }

    public String getFBINTERSTITIAL() {
        return fBINTERSTITIAL;
    }

    public String getFBNATIVE() {
        return fBNATIVE;
    }

    public String getFBNATIVEBANNER() {
        return fBNATIVEBANNER;
    }

    public String getFBRECTANGLE() {
        return fBRECTANGLE;
    }

    public String getFBBANNER() {
        return fBBANNER;
    }
}
