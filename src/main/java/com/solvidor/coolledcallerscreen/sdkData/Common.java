/*
 * Answers whether the device has an active network that is connected, asking the system
 * connectivity service.
 */
package com.solvidor.coolledcallerscreen.sdkData;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Common {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // No active network yields null, which is read as offline.
        return netInfo != null && netInfo.isConnected();
    }
}
