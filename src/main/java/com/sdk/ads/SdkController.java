/*
 * Application subclass that stores itself as a static singleton on start-up, creates an
 * AppOpenManager, and initialises AudienceNetworkAds. It also builds one video caching proxy per
 * application on first use.
 */
package com.sdk.ads;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.facebook.ads.AudienceNetworkAds;
import com.sdk.ads.adsCode.AppOpenManager;

import java.io.File;

public class SdkController extends Application {
    private static SdkController mInstance;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;

        new AppOpenManager(this);
        AudienceNetworkAds.initialize(this);

    }


    /**
     * Returns null until onCreate has run.
     */
    public static synchronized SdkController getInstance() {
        return mInstance;
    }

    /**
     * Casts the application context, so the app's Application must be this class or a subclass.
     * The proxy is created on the first request and reused after that, caching into "video-cache"
     * under the external cache directory.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        SdkController app = (SdkController) context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        return new HttpProxyCacheServer.Builder(this)
                .cacheDirectory(new File(this.getExternalCacheDir(), "video-cache"))
                .build();
    }
}
