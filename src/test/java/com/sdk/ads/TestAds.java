package com.sdk.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.AdsNew;

import org.robolectric.RuntimeEnvironment;

/** Test data: in-house ads stored the way the splash screen stores the server's data. */
final class TestAds {

    /** Two native ads and one of each other kind, all master switches off, one ad group. */
    static final String DATA = "{'NativeMaster':'off','NativeAds':[" + ad("Native 1", "n1") + "," + ad("Native_1", "n2") + "],"
            + "'NativeBannerMaster':'off','NativeBannerAds':[" + ad("Native_Banner_1", "nb1") + "],"
            + "'BannerAdsMaster':'off','BannerAds':[" + ad("Banner", "b1") + "],"
            + "'ProductAdsMaster':'off','ProductAds':[" + ad("Product_Native5", "p1") + "],"
            + "'DialogueMaster':'off','DialogueAds':[" + ad("Dialog_1", "d1") + "],"
            + "'AdsAppGroupShuffle':'off','AdsGroup':[{'AdGId':'0','RedirectUrlData':[" + ad("", "g0") + "]}]}";

    /**
     * Gson parses leniently by default, so single-quoted JSON is accepted.
     */
    static String ad(String form, String name) {
        return "{'form_name':'" + form + "','app_name':'" + name + "','app_icon':'','app_link':'http://ads.test/" + name + "'}";
    }

    /** Stores the ads switch, the network priority and the in-house ad data (null: none). */
    static AppPrefrence store(String adsFlag, String priority, String data) {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefrence appPrefrence = new AppPrefrence(context);
        appPrefrence.setAds_On_Off(adsFlag);
        appPrefrence.setAM_FB_Priority(priority);
        if (data != null) {
            // Stores the data as the splash screen does; "com.test.app" is what the click log
            // reports as AppPackageName.
            new SDKInitForServerData(context, new Gson().fromJson(data, AdsNew.class), "com.test.app", 1);
        } else {
            // Clearing the stored dashboard data gives the tests their no-data case.
            new Shared(context).setDashboardAPIData("");
        }
        return appPrefrence;
    }

    /** The ad name an in-house ad view shows, or null when the view is no ad view. */
    static String name(View view) {
        // A null view, or one without the name field, yields null.
        TextView name = view == null ? null : view.findViewById(R.id.sdk_ad_name);
        return name == null ? null : name.getText().toString();
    }
}
