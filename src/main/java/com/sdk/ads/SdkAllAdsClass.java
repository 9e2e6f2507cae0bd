/*
 * Picks which interstitial, native, banner, product or dialogue ad to show, and ties each ad's
 * close callback to an activity action. Every native, banner, product and dialogue method reads
 * the stored ad configuration through SdkCommonPlace.getSdkAdsData. It copies one list from it,
 * shuffles the copy when that list's master switch reads "on" in any letter case, and hands the
 * first entry to AllNewAdsDesign or AllNewProductAdsDesign. ChangeActivityWithAds,
 * CloseActivityWithAds and ShowInterstitialAdsOnBack build ShowInterstitialAds or
 * ShowBackPressedAds with a callback. They then start or finish activities when the ad closes,
 * when it has no data, or at once if building or showing it throws. The class keeps no state of
 * its own.
 */
package com.sdk.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sdk.ads.ads.AllNewAdsDesign;
import com.sdk.ads.ads.AllNewProductAdsDesign;
import com.sdk.ads.backPressed.ShowBackPressedAds;
import com.sdk.ads.backPressed.onBackAdsClose;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.interstitialAds.ShowInterstitialAds;
import com.sdk.ads.interstitialAds.onInterstitialAdsClose;
import com.sdk.ads.sdkmodels.BannerAd;
import com.sdk.ads.sdkmodels.DialogueAd;
import com.sdk.ads.sdkmodels.NativeAd;
import com.sdk.ads.sdkmodels.NativeBannerAd;
import com.sdk.ads.sdkmodels.ProductAd;

import java.util.ArrayList;
import java.util.Collections;

public class SdkAllAdsClass {

    /**
     * Shows a video interstitial with no follow-up: both callbacks are empty, so the caller's
     * screen stays as it is whether the ad closes or no ad data is found. There is no try here, so
     * an exception from building or showing the ad reaches the caller.
     */
    public void ShowInterstitialAdsOnCreate(Context context) {
        new ShowInterstitialAds(context, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {

            }

            @Override
            public void onNoDataFound() {

            }
        }).ShowVideoInterstitialAd(context);
    }

    /**
     * Works like the one-argument form, except that orientation is handed to the
     * ShowInterstitialAds constructor, which decides its effect.
     */
    public void ShowInterstitialAdsOnCreate(Context context, int orientation) {
        new ShowInterstitialAds(context, new onInterstitialAdsClose() {
            @Override
            public void onAdsClose() {

            }

            @Override
            public void onNoDataFound() {

            }
        }, orientation).ShowVideoInterstitialAd(context);
    }

    /**
     * Moves from SourceActivity to DestinationClass around an interstitial. The move happens when
     * the ad closes, when no ad data is found, or in the catch block if building or showing the ad
     * throws, so the user reaches the destination even without an ad. FinisTag decides whether the
     * source is finished afterwards.
     */
    public void ChangeActivityWithAds(Activity SourceActivity, Class DestinationClass, String FinisTag) {
        try {
            ShowInterstitialAds showInterstitialAds = new ShowInterstitialAds(SourceActivity, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    // The destination is started first, and the optional finish comes after, so
                    // the source is still live when startActivity is called with it as context.
                    Intent DestinationActivity = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(DestinationActivity);

                    // Only the exact spellings "true", "True" and "TRUE" finish the source. "tRUE"
                    // or "yes" leave it open, and a null tag throws here.
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }

                // Having no ad to show is handled like a closed ad, so navigation does not depend
                // on ad data being present.
                @Override
                public void onNoDataFound() {
                    Intent DestinationActivity = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(DestinationActivity);

                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            });
            showInterstitialAds.ShowVideoInterstitialAd(SourceActivity);
        } catch (Exception e) {
            // If the ad cannot be constructed or shown, this navigates directly with the same
            // FinisTag rule, so a failing ad does not block the screen change.
            Intent DestinationActivity = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(DestinationActivity);
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    /**
     * Orientation variant of ChangeActivityWithAds: the flow is the same, with orientation passed
     * to the ShowInterstitialAds constructor.
     */
    public void ChangeActivityWithAds(Activity SourceActivity, Class DestinationClass, String FinisTag, int orientation) {
        try {
            ShowInterstitialAds showInterstitialAds = new ShowInterstitialAds(SourceActivity, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    Intent DestinationActivity = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(DestinationActivity);

                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }

                @Override
                public void onNoDataFound() {
                    Intent DestinationActivity = new Intent(SourceActivity, DestinationClass);
                    SourceActivity.startActivity(DestinationActivity);

                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            }, orientation);
            showInterstitialAds.ShowVideoInterstitialAd(SourceActivity);
        } catch (Exception e) {
            Intent DestinationActivity = new Intent(SourceActivity, DestinationClass);
            SourceActivity.startActivity(DestinationActivity);
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    /**
     * Shows an interstitial and then, depending only on FinisTag, finishes SourceActivity; nothing
     * new is started. With a tag such as "false", the ad is shown and the activity stays open on
     * each path.
     */
    public void CloseActivityWithAds(Activity SourceActivity, String FinisTag) {
        try {
            ShowInterstitialAds showInterstitialAds = new ShowInterstitialAds(SourceActivity, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }

                @Override
                public void onNoDataFound() {
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            });
            showInterstitialAds.ShowVideoInterstitialAd(SourceActivity);
        } catch (Exception e) {
            // If the ad cannot be built or shown, the finish decision is applied immediately.
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }

    /**
     * Orientation variant of CloseActivityWithAds, with the same three finish paths.
     */
    public void CloseActivityWithAds(Activity SourceActivity, String FinisTag, int orientation) {
        try {
            ShowInterstitialAds showInterstitialAds = new ShowInterstitialAds(SourceActivity, new onInterstitialAdsClose() {
                @Override
                public void onAdsClose() {
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }

                @Override
                public void onNoDataFound() {
                    if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                        SourceActivity.finish();
                    }
                }
            }, orientation);
            showInterstitialAds.ShowVideoInterstitialAd(SourceActivity);
        } catch (Exception e) {
            if (FinisTag.equals("true") || FinisTag.equals("True") || FinisTag.equals("TRUE")) {
                SourceActivity.finish();
            }
        }
    }


    /**
     * Back-press flow: runs the back-pressed interstitial and finishes SourceActivity with no
     * condition. This happens after close, when no data is found, or at once if the ad throws.
     */
    public void ShowInterstitialAdsOnBack(Activity SourceActivity) {
        try {
            ShowBackPressedAds showBackPressedAds = new ShowBackPressedAds(SourceActivity, new onBackAdsClose() {
                @Override
                public void onAdsClose() {
                    SourceActivity.finish();
                }

                @Override
                public void onNoDataFound() {
                    SourceActivity.finish();
                }
            });
            showBackPressedAds.ShowBackInterstitialAd(SourceActivity);
        } catch (Exception e) {
            SourceActivity.finish();
        }
    }

    /**
     * Runs the back-pressed interstitial flow from any Context without finishing anything. Both
     * callbacks are empty and an exception is only printed, so the caller carries on unaffected.
     */
    public void ShowBetaInterstitialAds(Context context) {
        try {
            ShowBackPressedAds showBackPressedAds = new ShowBackPressedAds(context, new onBackAdsClose() {
                @Override
                public void onAdsClose() {

                }

                @Override
                public void onNoDataFound() {

                }
            });
            showBackPressedAds.ShowBackInterstitialAd(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void LoadInterstitialAds(Context context) {
    }

    /**
     * Builds a native ad view from the stored native ad list, or returns a blank View when that
     * list is empty.
     */
    public View NativeAdd(Context context) {
        // Inflated before the try so the catch can return its root as a fallback; a failure during
        // this inflation is therefore not caught by this method.
        SdkDefaultAdsContainerBinding sdkDefaultAdsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container, null, false);
        try {
            if (SdkCommonPlace.getSdkAdsData(context).getNativeAds().size() != 0) {
                // The list is copied so that shuffling reorders only this local list.
                // getSdkAdsData parses the stored JSON afresh on each of these calls.
                ArrayList<NativeAd> NativeAdList = new ArrayList<>();
                NativeAdList.addAll(SdkCommonPlace.getSdkAdsData(context).getNativeAds());
                // Shuffles only when the native master switch is "on", ignoring case. Example:
                // with ads A, B and C and the master set to "off", A is shown every time; with
                // "ON", any of the three can be shown.
                if (SdkCommonPlace.getSdkAdsData(context).getNativeMaster().equalsIgnoreCase("on")) {
                    Collections.shuffle(NativeAdList);
                }
                // The first entry is rendered with NativeAdsDesigns whether its form name is
                // "Native 1", "Native_1" or anything else.
                if (NativeAdList.get(0).getFormName().equals("Native 1") || NativeAdList.get(0).getFormName().equals("Native_1")) {
                    return new AllNewAdsDesign().NativeAdsDesigns(context, NativeAdList.get(0));
                }
                return new AllNewAdsDesign().NativeAdsDesigns(context, NativeAdList.get(0));
            }
            // An empty native list yields a plain empty View, not the default container.
            return new View(context);
        } catch (Exception e) {
            // Any exception raised while reading the configuration or building the design returns
            // the default container layout instead.
            return sdkDefaultAdsBinding.getRoot();
        }
    }

    /**
     * ColorCode variant of NativeAdd: the selection is the same, and ColorCode is passed on to the
     * design.
     */
    public View NativeAdd(Context context, int ColorCode) {
        SdkDefaultAdsContainerBinding sdkDefaultAdsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container, null, false);
        try {
            if (SdkCommonPlace.getSdkAdsData(context).getNativeAds().size() != 0) {
                ArrayList<NativeAd> NativeAdList = new ArrayList<>();
                NativeAdList.addAll(SdkCommonPlace.getSdkAdsData(context).getNativeAds());
                if (SdkCommonPlace.getSdkAdsData(context).getNativeMaster().equalsIgnoreCase("on")) {
                    Collections.shuffle(NativeAdList);
                }
                if (NativeAdList.get(0).getFormName().equals("Native 1") || NativeAdList.get(0).getFormName().equals("Native_1")) {
                    return new AllNewAdsDesign().NativeAdsDesigns(context, ColorCode, NativeAdList.get(0));
                }
                return new AllNewAdsDesign().NativeAdsDesigns(context, ColorCode, NativeAdList.get(0));
            }
            return new View(context);
        } catch (Exception e) {
            return sdkDefaultAdsBinding.getRoot();
        }
    }

    /**
     * Native banner counterpart of NativeAdd. It uses the native banner list, its own master
     * switch, and the second default container layout as its fallback.
     */
    public View NativeAddBanner(Context context) {
        SdkDefaultAdsContainer1Binding NativeBannerAdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container1, null, false);
        try {
            if (SdkCommonPlace.getSdkAdsData(context).getNativeBannerAds().size() != 0) {
                ArrayList<NativeBannerAd> nativeBannerAdList = new ArrayList<>();
                nativeBannerAdList.addAll(SdkCommonPlace.getSdkAdsData(context).getNativeBannerAds());
                if (SdkCommonPlace.getSdkAdsData(context).getNativeBannerMaster().equalsIgnoreCase("on")) {
                    Collections.shuffle(nativeBannerAdList);
                }
                // Either spelling of the banner form name, or any other name, leads to
                // NativeBannerAdsDesigns with the first entry.
                if (nativeBannerAdList.get(0).getFormName().equals("Native_Banner_1") || nativeBannerAdList.get(0).getFormName().equals("Native Banner 1")) {
                    return new AllNewAdsDesign().NativeBannerAdsDesigns(context, nativeBannerAdList.get(0));
                }
                return new AllNewAdsDesign().NativeBannerAdsDesigns(context, nativeBannerAdList.get(0));
            }
            return new View(context);
        } catch (Exception e) {
            return NativeBannerAdBinding.getRoot();
        }
    }

    /**
     * ColorCode variant of NativeAddBanner, passing ColorCode on to the banner design.
     */
    public View NativeAddBanner(Context context, int ColorCode) {
        SdkDefaultAdsContainer1Binding NativeBannerAdBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container1, null, false);
        try {
            if (SdkCommonPlace.getSdkAdsData(context).getNativeBannerAds().size() != 0) {
                ArrayList<NativeBannerAd> nativeBannerAdList = new ArrayList<>();
                nativeBannerAdList.addAll(SdkCommonPlace.getSdkAdsData(context).getNativeBannerAds());
                if (SdkCommonPlace.getSdkAdsData(context).getNativeBannerMaster().equalsIgnoreCase("on")) {
                    Collections.shuffle(nativeBannerAdList);
                }
                if (nativeBannerAdList.get(0).getFormName().equals("Native_Banner_1") || nativeBannerAdList.get(0).getFormName().equals("Native Banner 1")) {
                    return new AllNewAdsDesign().NativeBannerAdsDesigns(context, ColorCode, nativeBannerAdList.get(0));
                }
                return new AllNewAdsDesign().NativeBannerAdsDesigns(context, ColorCode, nativeBannerAdList.get(0));
            }
            return new View(context);
        } catch (Exception e) {
            return NativeBannerAdBinding.getRoot();
        }
    }

    /**
     * Builds a banner view from the first banner ad, shuffled first if its master switch is on, or
     * returns a blank View when there is none. This method has no try and no default container, so
     * an exception while reading the configuration or building the design reaches the caller.
     */
    public View BannerAddView(Context context) {
        if (SdkCommonPlace.getSdkAdsData(context).getBannerAds().size() != 0) {
            ArrayList<BannerAd> BannerAdList = new ArrayList<>();
            BannerAdList.addAll(SdkCommonPlace.getSdkAdsData(context).getBannerAds());

            if (SdkCommonPlace.getSdkAdsData(context).getBannerAdsMaster().equalsIgnoreCase("on")) {
                Collections.shuffle(BannerAdList);
            }

            return new AllNewAdsDesign().BannerAdsDesigns(context, BannerAdList.get(0));
        }
        return new View(context);
    }


    /**
     * Builds a product ad view; the first product ad's form name chooses among three designs.
     */
    public View ProductNativeAdsView(Context context) {
        SdkDefaultAdsContainerBinding sdkDefaultAdsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.sdk_default_ads_container, null, false);
        try {
            if (SdkCommonPlace.getSdkAdsData(context).getProductAds().size() != 0) {
                ArrayList<ProductAd> ProductAdList = new ArrayList<>();
                ProductAdList.addAll(SdkCommonPlace.getSdkAdsData(context).getProductAds());

                if (SdkCommonPlace.getSdkAdsData(context).getProductAdsMaster().equalsIgnoreCase("on")) {
                    Collections.shuffle(ProductAdList);
                }

                // "Product_Native5" or "Product Native5" maps to ProductNativeAdsDesigns,
                // "Product_slider_banner" or "Product slider banner" to the slider design, and
                // "Products_5" or "Products 5" to ProductNativeAdsDesigns1. Names are compared
                // exactly, so "products 5" falls through.
                if (ProductAdList.get(0).getFormName().equals("Product_Native5") || ProductAdList.get(0).getFormName().contentEquals("Product Native5")) {
                    return new AllNewProductAdsDesign().ProductNativeAdsDesigns(context, ProductAdList.get(0));
                } else if (ProductAdList.get(0).getFormName().equals("Product_slider_banner") || ProductAdList.get(0).getFormName().contentEquals("Product slider banner")) {
                    return new AllNewProductAdsDesign().ProductNativeAdsSliderDesigns(context, ProductAdList.get(0));
                } else if (ProductAdList.get(0).getFormName().equals("Products_5") || ProductAdList.get(0).getFormName().contentEquals("Products 5")) {
                    return new AllNewProductAdsDesign().ProductNativeAdsDesigns1(context, ProductAdList.get(0));
                } else {
                    // An unrecognised form name gives a blank View, not the default container.
                    return new View(context);
                }
            }
            return new View(context);
        } catch (Exception e) {
            return sdkDefaultAdsBinding.getRoot();
        }
    }


    /**
     * Shows a dialogue ad instead of returning a view. The first dialogue ad, shuffled first if
     * its master switch is on, is passed with ColorCode to DialogNativeAds. An empty list does
     * nothing, and any exception is printed and swallowed.
     */
    public void DialogAddView(Context context, int ColorCode) {
        try {
            if (SdkCommonPlace.getSdkAdsData(context).getDialogueAds().size() != 0) {
                ArrayList<DialogueAd> DialogueAdList = new ArrayList<>();
                DialogueAdList.addAll(SdkCommonPlace.getSdkAdsData(context).getDialogueAds());

                if (SdkCommonPlace.getSdkAdsData(context).getDialogueMaster().equalsIgnoreCase("on")) {
                    Collections.shuffle(DialogueAdList);
                }

                if (DialogueAdList.get(0).getFormName().equals("Dialog_1") || DialogueAdList.get(0).getFormName().equals("Dialog 1")) {
                    new AllNewAdsDesign().DialogNativeAds(context, ColorCode, DialogueAdList.get(0));
                } else {
                    new AllNewAdsDesign().DialogNativeAds(context, ColorCode, DialogueAdList.get(0));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
