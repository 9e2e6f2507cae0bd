// Stand-in for the Facebook Audience Network SDK load config (from buildLoadAdConfig()). The ads
// never fill: loading ends in the listener's onError, posted to the main looper.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdConfig {
    private final Ad ad;
    private final AdListener adListener;

    private LoadAdConfig(Ad ad, AdListener adListener) {
        this.ad = ad;
        this.adListener = adListener;
    }

    void failNoFill() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(ad, new AdError(1001, "No fill"));
                }
            }
        });
    }

    public static class Builder {
        private final Ad ad;
        private AdListener adListener;

        Builder(Ad ad) {
            this.ad = ad;
        }

        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(ad, adListener);
        }
    }
}
