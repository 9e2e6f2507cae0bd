/*
 * Reads and writes the ad settings as strings in one SharedPreferences file. Each setter writes
 * through a single shared editor and commits at once, and the getters read the stored value. Some
 * keys only have setters here.
 */
package com.sdk.ads.sdkData;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad settings the server sent, in the "ads_pref" private preferences. Every getter defaults to
 * "" when the key is unset; a null value clears the key.
 */
public class AppPrefrence {

    /**
     * One editor is kept for the object's life; each set commits it, so writes are not batched.
     */
    SharedPreferences.Editor edit;
    SharedPreferences pref;

    public AppPrefrence(Context context) {
        // Every AppPrefrence instance opens the same "ads_pref" file, so values set through one
        // instance are seen by the others.
        pref = context.getSharedPreferences("ads_pref", Context.MODE_PRIVATE);
        edit = pref.edit();
    }

    /**
     * getString throws ClassCastException if a non-string value is stored under the key.
     */
    private String get(String key) {
        return pref.getString(key, "");
    }

    private void set(String key, String value) {
        // commit() writes synchronously on the calling thread and returns whether it succeeded;
        // that result is ignored here.
        edit.putString(key, value).commit();
    }

    /**
     * ShowInterstitialAds compares this with "on", ignoring case, so the default "" counts as off.
     */
    public String getAds_On_Off() {
        return get("Ads_On_Off");
    }

    public void setAds_On_Off(String Ads_On_Off) {
        set("Ads_On_Off", Ads_On_Off);
    }

    public String getCF() {
        return get("CF");
    }

    public void setCF(String CF) {
        set("CF", CF);
    }

    public String getCURL() {
        return get("CURL");
    }

    public void setCURL(String CURL) {
        set("CURL", CURL);
    }

    public String getAM_FB_Priority() {
        return get("AM_FB_Priority");
    }

    public void setAM_FB_Priority(String AM_FB_Priority) {
        set("AM_FB_Priority", AM_FB_Priority);
    }

    public String getAM_NATIVE_BIG_HOME() {
        return get("AM_NATIVE_BIG_HOME");
    }

    public void setAM_NATIVE_BIG_HOME(String AM_NATIVE_BIG_HOME) {
        set("AM_NATIVE_BIG_HOME", AM_NATIVE_BIG_HOME);
    }

    public String getAM_Adaptive_Banner() {
        return get("AM_Adaptive_Banner");
    }

    public void setAM_Adaptive_Banner(String AM_Adaptive_Banner) {
        set("AM_Adaptive_Banner", AM_Adaptive_Banner);
    }

    public String getFB_NATIVE_BIG_HOME() {
        return get("FB_NATIVE_BIG_HOME");
    }

    public void setFB_NATIVE_BIG_HOME(String FB_NATIVE_BIG_HOME) {
        set("FB_NATIVE_BIG_HOME", FB_NATIVE_BIG_HOME);
    }

    public String getFB_Native_Banner_HOME() {
        return get("FB_Native_Banner_HOME");
    }

    public void setFB_Native_Banner_HOME(String FB_Native_Banner_HOME) {
        set("FB_Native_Banner_HOME", FB_Native_Banner_HOME);
    }

    public String getFB_BANNER_HOME() {
        return get("FB_BANNER_HOME");
    }

    public void setFB_BANNER_HOME(String FB_BANNER_HOME) {
        set("FB_BANNER_HOME", FB_BANNER_HOME);
    }

    /**
     * AM_AppID, AM_INTERTITIAL, AM_BETA, AM_RECT_BIG_HOME, FB_AppID, FB_INTERTITIAL and
     * FB_RECT_BIG_HOME are write-only in this class, with no getter.
     */
    public void setAM_AppID(String AM_AppID) {
        set("AM_AppID", AM_AppID);
    }

    public void setAM_INTERTITIAL(String AM_INTERTITIAL) {
        set("AM_INTERTITIAL", AM_INTERTITIAL);
    }

    public void setAM_BETA(String AM_BETA) {
        set("AM_BETA", AM_BETA);
    }

    public void setAM_RECT_BIG_HOME(String AM_RECT_BIG_HOME) {
        set("AM_RECT_BIG_HOME", AM_RECT_BIG_HOME);
    }

    public void setFB_AppID(String FB_AppID) {
        set("FB_AppID", FB_AppID);
    }

    public void setFB_INTERTITIAL(String FB_INTERTITIAL) {
        set("FB_INTERTITIAL", FB_INTERTITIAL);
    }

    public void setFB_RECT_BIG_HOME(String FB_RECT_BIG_HOME) {
        set("FB_RECT_BIG_HOME", FB_RECT_BIG_HOME);
    }

    /**
     * Nothing stores this path, so the event log goes to the server's base URL.
     */
    public String getGenarateEventLog() {
        // With no value stored, this returns "", the default of get.
        return get("GenarateEventLog");
    }
}
