package com.sdk.ads.adsCode;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.sdk.ads.SdkAllAdsClass;

/**
 * The app-open ad: when the app comes back to the foreground, the in-house full-screen ad shows
 * over the screen it returns to. The first start is left to the screens' own ads.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts screens started and not yet stopped. It is 0 only while no screen of the app is
     * visible.
     */
    private int startedActivities = 0;
    /**
     * Starts false, so the first start of the app shows no ad.
     */
    private boolean wasInBackground = false;

    /**
     * Register before the first activity starts. A stop without a counted start would take the
     * count below zero.
     */
    public AppOpenManager(Application myApplication) {
        myApplication.registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The count rises on every start, but only the start from 0 after a real trip to the
        // background shows the ad.
        if (startedActivities++ == 0 && wasInBackground) {
            new SdkAllAdsClass().ShowInterstitialAdsOnCreate(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A screen turning round stops and starts again without the app leaving the foreground.
        if (--startedActivities == 0) {
            wasInBackground = !activity.isChangingConfigurations();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
