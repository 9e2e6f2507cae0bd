package com.sdk.ads.interstitialAds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.ads.AllNewAdsDesign;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.AdsNew;
import com.sdk.ads.sdkmodels.NativeAd;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The in-house interstitial: a native ad of the stored ad data shown full screen with a close
 * button. onAdsClose runs when it is closed (button or back), onNoDataFound at once when ads are
 * not "on" or there is no native ad.
 */
public class ShowInterstitialAds {
    private final onInterstitialAdsClose adsClose;
    /**
     * null when no orientation was asked for. The activity's orientation is then never touched.
     */
    private final Integer orientation;

    public ShowInterstitialAds(Context context, onInterstitialAdsClose adsClose) {
        this.adsClose = adsClose;
        this.orientation = null;
    }

    /**
     * The activity is held in this orientation while the ad shows.
     */
    public ShowInterstitialAds(Context context, onInterstitialAdsClose adsClose, int orientation) {
        this.adsClose = adsClose;
        this.orientation = orientation;
    }

    public void ShowVideoInterstitialAd(Context context) {
        AdsNew adsNew = SdkCommonPlace.getSdkAdsData(context);
        // Any setting other than "on" (in any case), an unset one included, counts as off. A null
        // list and an empty list both count as no data.
        if (!new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on") || adsNew == null
                || adsNew.getNativeAds() == null || adsNew.getNativeAds().size() == 0) {
            adsClose.onNoDataFound();
            return;
        }
        // The list is copied, so the shuffle leaves the stored ad data in its order.
        ArrayList<NativeAd> NativeAdList = new ArrayList<>(adsNew.getNativeAds());
        // With the switch on, a random native ad shows. Otherwise it is always the first one.
        if ("on".equalsIgnoreCase(adsNew.getNativeMaster())) {
            Collections.shuffle(NativeAdList);
        }

        // The context must be an activity, because an application context cannot show a dialog
        // window.
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.sdk_interstitial);
        ((ViewGroup) dialog.findViewById(R.id.sdk_interstitial_ad)).addView(new AllNewAdsDesign().NativeAdsDesigns(context, NativeAdList.get(0)));
        dialog.findViewById(R.id.sdk_interstitial_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Held in the asked orientation while the ad shows, then given back the activity's own.
        Activity activity = orientation != null && context instanceof Activity ? (Activity) context : null;
        // Read before the change so it can be restored on dismiss. The 0 is never used, since
        // there is then no activity to restore.
        int activityOrientation = activity != null ? activity.getRequestedOrientation() : 0;
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
        // Restored before onAdsClose, so whatever the callback opens sees the activity's own
        // orientation again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (activity != null) {
                    activity.setRequestedOrientation(activityOrientation);
                }
                adsClose.onAdsClose();
            }
        });
        dialog.show();
    }
}
