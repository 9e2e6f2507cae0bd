/*
 * Inflates an in-house ad into a view and wires its click. Every public builder goes through
 * AdsView with its own layout and an ad-type label, and the ColorCode variants then set the
 * background on the returned view. The dialog variant puts the same native view in an untitled
 * Dialog and shows it at once.
 */
package com.sdk.ads.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sdk.ads.R;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.sdkmodels.BannerAd;
import com.sdk.ads.sdkmodels.DialogueAd;
import com.sdk.ads.sdkmodels.NativeAd;
import com.sdk.ads.sdkmodels.NativeBannerAd;
import com.sdk.ads.sdkmodels.SdkAd;

/**
 * Builds the in-house ad views: the ad's name and image, and a tap that logs the click and opens
 * the ad's link. ColorCode is a drawable or colour resource set as the background.
 */
public class AllNewAdsDesign {

    public View NativeAdsDesigns(Context context, NativeAd nativeAd) {
        return AdsView(context, R.layout.sdk_ads_native, nativeAd, "Native");
    }

    public View NativeAdsDesigns(Context context, int ColorCode, NativeAd nativeAd) {
        View view = NativeAdsDesigns(context, nativeAd);
        view.setBackgroundResource(ColorCode);
        return view;
    }

    public View NativeBannerAdsDesigns(Context context, NativeBannerAd nativeBannerAd) {
        return AdsView(context, R.layout.sdk_ads_banner, nativeBannerAd, "NativeBanner");
    }

    public View NativeBannerAdsDesigns(Context context, int ColorCode, NativeBannerAd nativeBannerAd) {
        View view = NativeBannerAdsDesigns(context, nativeBannerAd);
        view.setBackgroundResource(ColorCode);
        return view;
    }

    public View BannerAdsDesigns(Context context, BannerAd bannerAd) {
        // Shares the sdk_ads_banner layout with the native-banner design; only the logged type
        // label differs.
        return AdsView(context, R.layout.sdk_ads_banner, bannerAd, "Banner");
    }

    /**
     * Shows the ad in a dialog; back or a touch outside closes it.
     */
    public void DialogNativeAds(Context context, int ColorCode, DialogueAd dialogueAd) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = AdsView(context, R.layout.sdk_ads_native, dialogueAd, "Dialog");
        view.setBackgroundResource(ColorCode);
        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Package-private so the product designs can reuse it. Inflated with a null parent, so the
     * root's layout params are not applied until the caller attaches the view.
     */
    static View AdsView(Context context, int layout, SdkAd ad, String AdsType) {
        View view = LayoutInflater.from(context).inflate(layout, null, false);
        ((TextView) view.findViewById(R.id.sdk_ad_name)).setText(ad.getAppName());
        // Glide loads the icon URL asynchronously, while the name is set at once.
        Glide.with(context).load(ad.getAppIcon()).into((ImageView) view.findViewById(R.id.sdk_ad_image));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged first, with an empty fourth argument, and then the ad's link
                // is opened. AdsType is the label passed in by the builder, e.g. "Banner".
                SdkCommonPlace.GenerateEventLog(ad.getAppLink(), "click", AdsType, "", ad.getAppName(), ad.getFormName());
                SdkCommonPlace.RedirectTestScreen(ad.getAppLink(), ad.getAppName(), context);
            }
        });
        return view;
    }
}
