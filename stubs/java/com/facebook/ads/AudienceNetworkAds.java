// Stand-in for the Facebook Audience Network SDK. There is no ad service to start, so
// initialize does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
