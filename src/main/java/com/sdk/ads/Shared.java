/*
 * Wrapper over the private "sdk_pref" SharedPreferences. It holds the raw ad configuration JSON
 * and two package-name strings; the getters default to an empty string and the setters commit
 * synchronously.
 */
package com.sdk.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class Shared {

    SharedPreferences.Editor edit;
    SharedPreferences pref;
    private static final String DashboardAPIData = "DashboardAPIData";

    public Shared(Context context) {
        pref = context.getSharedPreferences("sdk_pref", Context.MODE_PRIVATE);
        // One editor per instance is reused by every setter. Each setter calls commit, so its
        // value is written before the setter returns.
        edit = pref.edit();
    }

    public String getDashboardAPIData() {
        return pref.getString(DashboardAPIData, "");
    }

    public void setDashboardAPIData(String DashboardAPIData) {
        edit.putString(Shared.DashboardAPIData, DashboardAPIData).commit();
    }

    public String getPackageName() {
        return pref.getString("PackageName", "");
    }

    public void setPackageName(String PackageName) {

        edit.putString("PackageName", PackageName).commit();
    }

    public String getAppPackageName() {
        return pref.getString("AppPackageName", "");
    }

    public void setAppPackageName(String AppPackageName) {
        edit.putString("AppPackageName", AppPackageName).commit();
    }
}
