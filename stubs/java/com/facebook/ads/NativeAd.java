// Stand-in for the Facebook Audience Network SDK native ad. It never fills: loadAd ends in
// onError (see LoadAdConfig).
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
    /**
     * Context and placement id are ignored here, unlike the SDK's native ad.
     */
    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder(this);
    }

    public void loadAd(LoadAdConfig config) {
        config.failNoFill();
    }
}
