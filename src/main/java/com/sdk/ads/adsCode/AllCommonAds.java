/*
 * Fills a caller-supplied ViewGroup with an ad, using settings read through AppPrefrence: an ads
 * on/off switch, a network priority and one ad unit id per format. A priority of "AM" tries the
 * com.google.android.gms.ads loader first and the com.facebook.ads SDK second; "FB" reverses that
 * order. When both fail, when their ids are empty, or when the priority matches neither value, a
 * view built by SdkAllAdsClass is shown through the private sdk* helpers. Loading is asynchronous:
 * anonymous listeners capture the container and an optional extra view, and every path that fills
 * the container clears it first, so the last one to run decides what is on screen. The native
 * entry points first show a placeholder layout, while the Only* methods and SdkDialogAds skip both
 * networks and go straight to SdkAllAdsClass.
 */
package com.sdk.ads.adsCode;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.sdk.ads.R;
import com.sdk.ads.SdkAllAdsClass;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBinding;
import com.sdk.ads.databinding.AdsFbContainerBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.sdk.ads.sdkData.AppPrefrence;

/**
 * Has only static methods and no fields, so nothing is kept between calls; each entry point builds
 * what it needs from the Context it receives. Views are added and removed directly, which Android
 * allows only on the thread that owns them.
 */
public class AllCommonAds {
    /**
     * Shows a large native ad in BannerContainer and keeps the video ImageView hidden. It swaps in
     * a placeholder and then, only when the ads switch reads "on", starts a chain. Under "AM"
     * priority it tries the AdLoader unit, then the com.facebook.ads native unit, then the
     * SdkAllAdsClass native view; "FB" priority runs the two networks in the opposite order. The
     * method returns before any ad arrives, and the container is filled later by whichever
     * callback ends the chain.
     */
    public static void NativeAdd(Context context, ViewGroup BannerContainer, ImageView video) {
        // A new AppPrefrence is made on every call and is captured by the callbacks, which query
        // it again when they run. For example, the FB unit id is read only after the AM request
        // has failed, not at call time.
        AppPrefrence appPrefrence = new AppPrefrence(context);
        // This one inflater, taken from the caller's context, serves the placeholder and every
        // binding that the callbacks inflate later.
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // Inflated with attachToParent false so the view can be placed through an explicit
            // removeAllViews/addView pair. Every view this method puts in the container is swapped
            // in the same way.
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            // The placeholder replaces whatever the container held before. An earlier ad therefore
            // disappears as soon as this call starts, even when the ads switch turns out to be off
            // and nothing else is loaded.
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // Hidden before any check is made. Nothing in this method sets the video view back to
            // visible, so after this call it stays GONE on every path.
            video.setVisibility(View.GONE);
            // The comparison ignores case, so "ON" or "On" also enable ads. Any other value ends
            // the call here, with only the placeholder showing and no request sent.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                // The priority value picks the first network. "AM" (any case) starts with
                // AdLoader, "FB" starts with the com.facebook.ads native ad, and any other value
                // goes straight to the SdkAllAdsClass view in the last else.
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty AM unit id means AM is not configured. The else branch below then
                    // starts the chain at the FB step, so a missing id is skipped rather than
                    // requested.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // The template binding is inflated before the request, not inside a
                        // callback, because both listeners capture it. The loaded listener adds
                        // and reveals it; the failed listener hides its large card.
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        // Both cards start GONE so no empty template can show. This method only
                        // ever reveals the large card; the small card is the one NativeBannerAds
                        // reveals.
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        // The builder is bound to the AM big-native unit id. Both listeners are
                        // registered on it before build(), so the AdLoader that sends the request
                        // already carries them.
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        // Runs when the AM native ad arrives, normally after NativeAdd has
                        // returned. BannerContainer and video are the parameters captured from the
                        // enclosing call.
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                // The style is built with no options set. It is applied before the
                                // ad is bound, as in every loaded callback in this class.
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // Clearing first drops the placeholder, or anything shown in the
                                // meantime, so the container ends up with exactly one child: the
                                // template root.
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                // Only the large card is turned on. The small card keeps the GONE
                                // state it was given when the binding was inflated.
                                binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                // Repeats the hide done at the start, so the video view is GONE
                                // once the ad is on screen, whatever happened to it while the
                                // request was pending.
                                video.setVisibility(View.GONE);
                                // setStyles comes before setNativeAd here and in every other
                                // loaded callback, so the ad is bound to a template that already
                                // has its style.
                                binding.myTemplateLarge.setStyles(styles);
                                binding.myTemplateLarge.setNativeAd(nativeAd);
                            }
                        });

                        // This listener turns an AM error into the next step of the chain. The
                        // chained build().loadAd sends one request with a default AdRequest that
                        // carries no extra options.
                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Logged under the "AMNative" tag with the SDK's message. The log
                                // does not affect which step runs next.
                                Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                binding.cardLargeTemplate.setVisibility(View.GONE);
                                // FB is the second step of the AM-first chain. An empty FB id ends
                                // the chain at the SdkAllAdsClass view in the else below.
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    // The fully qualified com.facebook.ads.NativeAd is needed
                                    // because the simple name NativeAd is imported from the gms
                                    // native package, which the AM listener above uses.
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    // One listener covers both outcomes. onError moves on to the
                                    // SdkAllAdsClass view, and onAdLoaded renders the ad into a
                                    // fresh ads_fb_container layout.
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            // The error code and message are joined with "-" under
                                            // the "FBNative" tag. The step that follows runs the
                                            // same way for every FB error code.
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Last step of the chain: it hides the video view,
                                            // clears the container and shows the SdkAllAdsClass
                                            // native view, so the slot is filled even after both
                                            // networks have failed.
                                            sdkNative(context, BannerContainer, video);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                // A new ads_fb_container binding is made for each
                                                // successful load and inflated without attaching.
                                                // Its FbContainer child hosts the rendered ad.
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // NativeAdView.render builds the library's own view
                                                // for this ad with the HEIGHT_300 template type.
                                                // nativeAd is the captured instance whose loadAd led
                                                // to this callback.
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                video.setVisibility(View.GONE);
                                                // FbContainer is cleared before the add even though
                                                // it was just inflated, so it holds only the
                                                // rendered ad view.
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                // The container swap happens only after rendering
                                                // has succeeded. If inflate or render throws, the
                                                // catch below just prints it, the placeholder stays,
                                                // and no later step is called.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    // The listener is attached through the load config. This call
                                    // returns at once, and the FB callbacks run later.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB id is configured, so the AM failure leads straight to
                                    // the SdkAllAdsClass view.
                                    sdkNative(context, BannerContainer, video);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());

                    } else {
                        // AM priority with an empty AM id: the chain starts at the FB step and
                        // keeps the same FB-then-SdkAllAdsClass order used after an AM failure.
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            // Same FB native unit as in the AM failure path, but here the request
                            // starts during the call itself rather than from a callback.
                            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    // Error handling matches the nested FB step: log, then the
                                    // SdkAllAdsClass view with the video view hidden.
                                    Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    sdkNative(context, BannerContainer, video);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        // Same render path as after an AM failure. If the layout
                                        // or template type changes, every copy of this block has
                                        // to change with it.
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        video.setVisibility(View.GONE);
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Sends the FB request. The placeholder stays on screen until one of
                            // the listener methods runs.
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id is set under AM priority, so the SdkAllAdsClass native
                            // view replaces the placeholder at once, with no network call.
                            sdkNative(context, BannerContainer, video);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB id under FB priority sends control to the else branch, which
                    // starts the chain at AM.
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        // This FB ad and its listener exist only on the FB-first path. The AM step
                        // is created inside onError, and only if FB fails.
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // The AM step is set up only inside the FB error callback. Its
                                // binding and AdLoader therefore exist only after an FB failure,
                                // and only when an AM id is present.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // Uses the method's inflater, captured by the listener, with
                                    // attachToParent false as for the placeholder.
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    // Same AM unit as the AM-first branch. Because the request is
                                    // sent from inside onError, it is a second network round trip
                                    // after the FB one.
                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            BannerContainer.removeAllViews();
                                            // Replaces the placeholder, which is still showing
                                            // because the failed FB request never touched the
                                            // container.
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                            video.setVisibility(View.GONE);
                                            binding.myTemplateLarge.setStyles(styles);
                                            binding.myTemplateLarge.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                            binding.cardLargeTemplate.setVisibility(View.GONE);
                                            // AM was the last network step here, so its failure
                                            // goes straight to the SdkAllAdsClass view, which also
                                            // hides the video view.
                                            sdkNative(context, BannerContainer, video);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // FB failed and no AM id is configured, so the SdkAllAdsClass
                                    // view is shown.
                                    sdkNative(context, BannerContainer, video);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Same rendering steps as the FB step of the AM-first branch:
                                    // the HEIGHT_300 template inside a new ads_fb_container.
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    video.setVisibility(View.GONE);
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // Sends the FB-first request. The AM step may follow from onError.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else {
                        // FB priority with an empty FB id: only AM is tried, then the
                        // SdkAllAdsClass view.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            // The binding is prepared as in the AM-first branch, with both cards
                            // hidden until a load succeeds.
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                    video.setVisibility(View.GONE);
                                    binding.myTemplateLarge.setStyles(styles);
                                    binding.myTemplateLarge.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    // An AM failure ends this shortened chain at the
                                    // SdkAllAdsClass view.
                                    sdkNative(context, BannerContainer, video);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids are empty under FB priority, so the SdkAllAdsClass view is
                            // shown immediately.
                            sdkNative(context, BannerContainer, video);
                        }
                    }
                } else {
                    // The priority matches neither "AM" nor "FB", ignoring case, so no network is
                    // asked and the SdkAllAdsClass view is shown right away.
                    sdkNative(context, BannerContainer, video);
                }
            }
        } catch (Exception e) {
            // Only exceptions from the synchronous part land here, such as a failed inflate. Code
            // inside the callbacks runs after this method returns and is not covered by this
            // catch.
            e.printStackTrace();
        }
    }

    /**
     * Same placeholder and AM/FB priority chain as the ImageView overload, for callers with no
     * video view. Every fallback uses the two-argument sdkNative, which only swaps the container's
     * content.
     */
    public static void NativeAdd(Context context, ViewGroup BannerContainer) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            // As in the other overloads, the placeholder replaces the previous content before the
            // ads switch is checked, so turning ads off still removes an old ad here.
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // When the switch is not "on", the call ends with the placeholder in place and no
            // request sent.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // Prepared before the request because the loaded listener adds this
                        // binding's root and the failed listener hides its large card.
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // Removes the placeholder, leaving the template as the container's
                                // only child.
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateLarge.setStyles(styles);
                                binding.myTemplateLarge.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                binding.cardLargeTemplate.setVisibility(View.GONE);
                                // The FB step runs only from this failure callback, and only when
                                // its unit id is set.
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Both networks failed, so the container gets the
                                            // SdkAllAdsClass native view.
                                            sdkNative(context, BannerContainer);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // HEIGHT_300 rendering as in the other native
                                                // overloads. The rendered view goes into FbContainer
                                                // before the container swap.
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);
                                                // If inflate or render threw above, this swap is
                                                // skipped and the placeholder remains.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    sdkNative(context, BannerContainer);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());

                    } else {
                        // Empty AM id under AM priority: the chain starts at FB.
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB error with AM already skipped: the SdkAllAdsClass view is
                                    // shown.
                                    sdkNative(context, BannerContainer);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);
                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // No AM or FB id is set, so the SdkAllAdsClass native view replaces
                            // the placeholder at once.
                            sdkNative(context, BannerContainer);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // AM is tried only after FB has reported an error, and only if the
                                // AM id is non-empty.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            // The failed FB request left the placeholder in place;
                                            // the AM template replaces it here.
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateLarge.setStyles(styles);
                                            binding.myTemplateLarge.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                            binding.cardLargeTemplate.setVisibility(View.GONE);
                                            // AM was the second step, so its failure ends the
                                            // chain at the SdkAllAdsClass view.
                                            sdkNative(context, BannerContainer);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    sdkNative(context, BannerContainer);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // Sends the FB-first request. Any later step happens inside its listener.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB id empty under FB priority: AM only, then the SdkAllAdsClass view.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateLarge.setStyles(styles);
                                    binding.myTemplateLarge.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    sdkNative(context, BannerContainer);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // No ids are set, so the fallback view is shown immediately.
                            sdkNative(context, BannerContainer);
                        }
                    }
                } else {
                    // Unrecognised priority value: the fallback is shown without any request.
                    sdkNative(context, BannerContainer);
                }

            }
        } catch (Exception e) {
            // Catches only what is thrown before this method returns.
            e.printStackTrace();
        }
    }



    /**
     * Same chain as the ImageView overload, but the extra view can be any ViewGroup. It is hidden
     * at the start and again on each success, and the fallbacks call the ViewGroup overload of
     * sdkNative, which hides it too.
     */
    public static void NativeAdd(Context context, ViewGroup BannerContainer, ViewGroup video) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Logged on every call, before the try, under the "Nativeads Cal" tag. It records only
        // that the method ran, not any result.
        Log.e("Nativeads Cal", "Call");
        try {
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // Hidden before the ads switch is checked, so it stays GONE even when ads are off.
            video.setVisibility(View.GONE);
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // Same configuration test as the other overloads: an empty AM id skips
                    // AdLoader.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                // The extra view is hidden again once the AM template is in place.
                                video.setVisibility(View.GONE);
                                binding.myTemplateLarge.setStyles(styles);
                                binding.myTemplateLarge.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                binding.cardLargeTemplate.setVisibility(View.GONE);
                                // AM failed, so FB is tried next if its unit id is set.
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Both networks failed. The ViewGroup overload of
                                            // sdkNative hides the extra view and shows the
                                            // SdkAllAdsClass native view.
                                            sdkNative(context, BannerContainer, video);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                // If render throws on the line above, the catch
                                                // skips both this hide and the swap; the view is
                                                // still GONE from the start of the call.
                                                video.setVisibility(View.GONE);
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    sdkNative(context, BannerContainer, video);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());

                    } else {
                        // AM id empty under AM priority: the chain starts at FB.
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB error after AM was skipped: fallback view, extra view
                                    // hidden.
                                    sdkNative(context, BannerContainer, video);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        video.setVisibility(View.GONE);
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // No ids are configured, so the fallback is shown immediately.
                            sdkNative(context, BannerContainer, video);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // AM is set up inside the FB error callback, and only when its id
                                // is non-empty.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                            // Hidden again after the AM template is added,
                                            // matching the AM-first branch.
                                            video.setVisibility(View.GONE);
                                            binding.myTemplateLarge.setStyles(styles);
                                            binding.myTemplateLarge.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                            binding.cardLargeTemplate.setVisibility(View.GONE);
                                            // The second step failed, so the fallback runs.
                                            sdkNative(context, BannerContainer, video);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    sdkNative(context, BannerContainer, video);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    // The FB ad is rendered; the extra view is hidden before the
                                    // container swap.
                                    video.setVisibility(View.GONE);
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                    } else {
                        // FB id empty under FB priority: AM only.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                    video.setVisibility(View.GONE);

                                    binding.myTemplateLarge.setStyles(styles);
                                    binding.myTemplateLarge.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    // AM failed with FB skipped: fallback view.
                                    sdkNative(context, BannerContainer, video);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids are empty, so the fallback is shown now.
                            sdkNative(context, BannerContainer, video);
                        }
                    }
                } else {
                    // Unknown priority: the fallback is shown without any requests.
                    sdkNative(context, BannerContainer, video);
                }
            }
        } catch (Exception e) {
            // Catches synchronous exceptions only; callback code runs later.
            e.printStackTrace();
        }
    }



    /**
     * Same placeholder and AM/FB chain as the two-argument NativeAdd. drawable is not used by the
     * network ads; it reaches only the SdkAllAdsClass fallback, through sdkNative(context,
     * container, drawable), which passes it to NativeAdd(context, drawable).
     */
    public static void NativeAdd(Context context, ViewGroup BannerContainer, int drawable) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            // The placeholder goes in first, so the slot is never blank while a request is
            // pending.
            BannerContainer.addView(sdk_default_ads_container.getRoot());

            // Ads switch off: the placeholder stays and drawable is never used.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty AM id under AM priority skips straight to the FB step in the else
                    // branch.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // Prepared up front for the same reason as in the other overloads: both AM
                        // listeners capture it.
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // The AM ad arrived; the placeholder is swapped for the template
                                // and only its large card is shown.
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateLarge.setStyles(styles);
                                binding.myTemplateLarge.setNativeAd(nativeAd);
                            }
                        });

                        // On AM failure the chain continues with FB, and then with the drawable
                        // fallback.
                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                binding.cardLargeTemplate.setVisibility(View.GONE);
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    // The FB native ad is created only here, after AM has failed
                                    // and an FB id exists.
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // The fallback carries drawable through to the
                                            // SdkAllAdsClass view; what the value means is decided
                                            // by that class.
                                            sdkNative(context, BannerContainer, drawable);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // HEIGHT_300 template, as in every large-native path
                                                // of this class.
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                // Swapped in only when inflating and rendering both
                                                // succeeded.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    // Sends the nested FB request from inside the AM failure
                                    // callback.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB id after the AM failure: drawable fallback.
                                    sdkNative(context, BannerContainer, drawable);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());

                    } else {
                        // AM id empty: FB first, then the drawable fallback.
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB error with AM skipped: drawable fallback.
                                    sdkNative(context, BannerContainer, drawable);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        // The render path is identical to the nested case above.
                                        View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Sends the FB request directly during the call.
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id is set: the drawable fallback is shown immediately.
                            sdkNative(context, BannerContainer, drawable);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB id here moves the chain to AM in the else branch.
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Logged under "FBNative" before the AM step is considered.
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // AM is tried only after the FB error, and only when its id is
                                // set.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // The binding is built inside the callback, so it exists only
                                    // on this path.
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    // Loaded callback for the second-step AM ad; it replaces the
                                    // placeholder that is still showing.
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            // The container is cleared before the template root is
                                            // added.
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateLarge.setStyles(styles);
                                            binding.myTemplateLarge.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                            binding.cardLargeTemplate.setVisibility(View.GONE);
                                            // AM as second step failed: drawable fallback.
                                            sdkNative(context, BannerContainer, drawable);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // FB failed and no AM id: drawable fallback.
                                    sdkNative(context, BannerContainer, drawable);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Same FB rendering into a new ads_fb_container as elsewhere.
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // Sends the FB-first request.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB id empty: AM only, then the drawable fallback.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            // Both cards hidden until the AM load succeeds.
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateLarge.setStyles(styles);
                                    binding.myTemplateLarge.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    // AM failure ends the chain with the drawable fallback.
                                    sdkNative(context, BannerContainer, drawable);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids empty under FB priority: immediate fallback.
                            sdkNative(context, BannerContainer, drawable);
                        }
                    }
                } else {
                    // Unknown priority value: drawable fallback with no network request.
                    sdkNative(context, BannerContainer, drawable);
                }

            }
        } catch (Exception e) {
            // Synchronous failures only, such as the placeholder inflate.
            e.printStackTrace();
        }
    }



    /**
     * Same chain as the two-argument NativeAdd. The only difference is the final step, which shows
     * SdkAllAdsClass.ProductNativeAdsView through sdkProductNativeAds instead of the native view.
     */
    public static void NativeAddWithProductNative(Context context, ViewGroup BannerContainer) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // The same placeholder layout as the plain native methods shows while requests are
            // pending.
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // Ads off: only the placeholder remains and no product view is built.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty AM id skips AdLoader and starts at FB.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // Prepared before the request so both AM listeners can use it.
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        // Same AM big-native unit as NativeAdd; only the fallback differs.
                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // The AM template replaces the placeholder.
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateLarge.setStyles(styles);
                                binding.myTemplateLarge.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // Logged, then the card is hidden and the FB step is considered.
                                Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                binding.cardLargeTemplate.setVisibility(View.GONE);
                                // FB is tried next if its unit id is non-empty.
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    // The fully qualified FB native class avoids the clash with
                                    // the imported gms NativeAd.
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // The final step is the product view, not the native
                                            // one.
                                            sdkProductNativeAds(context, BannerContainer);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // HEIGHT_300 rendering as in the plain native
                                                // methods.
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                // The FB ad replaces the placeholder only after a
                                                // successful render.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    // Sends the FB request from inside the AM failure callback.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB id after the AM failure: product view.
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());

                    } else {
                        // AM id empty: FB first, then the product view.
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB error with AM skipped: product view.
                                    sdkProductNativeAds(context, BannerContainer);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Sends the FB request during the call.
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id is set: the product view is shown immediately.
                            sdkProductNativeAds(context, BannerContainer);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB id moves the chain to AM.
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // FB error logged; AM is next if configured.
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // The AM binding is created only after the FB failure.
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            // The AM template replaces the placeholder left by the
                                            // failed FB request.
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateLarge.setStyles(styles);
                                            binding.myTemplateLarge.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                            binding.cardLargeTemplate.setVisibility(View.GONE);
                                            // AM as second step failed: product view.
                                            sdkProductNativeAds(context, BannerContainer);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // FB failed and no AM id: product view.
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    // Same FB rendering as in the AM-first branch.
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // Sends the FB-first request.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB id empty: AM only.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    // The template replaces the placeholder when the AM ad loads.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateLarge.setStyles(styles);
                                    binding.myTemplateLarge.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    // AM failure ends the chain at the product view.
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids empty: the product view is shown now.
                            sdkProductNativeAds(context, BannerContainer);
                        }
                    }
                } else {
                    // Unknown priority: product view without requests.
                    sdkProductNativeAds(context, BannerContainer);
                }

            }
        } catch (Exception e) {
            // Synchronous failures only.
            e.printStackTrace();
        }
    }


    /**
     * Product-fallback chain for callers with a video ImageView. sdkProductNativeAds takes no
     * extra view, so every fallback site hides the video view itself before calling it.
     */
    public static void NativeAddWithProductNative(Context context, ViewGroup BannerContainer, ImageView video) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // Hidden before the switch check, so it stays hidden even when ads are off.
            video.setVisibility(View.GONE);
            // Ads off ends the call with the placeholder showing.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty AM id skips to the FB step.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        // Loaded callback for the AM ad.
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // The video view is hidden before the container swap here, the
                                // reverse of NativeAdd's order; both happen within the same
                                // callback.
                                video.setVisibility(View.GONE);
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateLarge.setStyles(styles);
                                binding.myTemplateLarge.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // AM error logged; FB is tried next if configured.
                                Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                binding.cardLargeTemplate.setVisibility(View.GONE);
                                // FB second step with the big-native FB unit.
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Hidden explicitly because sdkProductNativeAds has no
                                            // parameter for the video view.
                                            video.setVisibility(View.GONE);
                                            sdkProductNativeAds(context, BannerContainer);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // HEIGHT_300 rendering into FbContainer.
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                                // Hidden after the swap. A throw from inflate or
                                                // render skips both, though the view is already GONE
                                                // from the start.
                                                video.setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    // Sends the nested FB request.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB id: hide the video view, then show the product view.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());

                    } else {
                        // AM id empty under AM priority: FB first.
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB error: hide the video view, then the product fallback.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                        // Hidden after the FB ad is swapped in.
                                        video.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Sends the FB request during the call.
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id is set: hide the video view and show the product view
                            // immediately.
                            video.setVisibility(View.GONE);
                            sdkProductNativeAds(context, BannerContainer);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB id moves the chain to AM.
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // AM is tried only after the FB error, and only if its id is set.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            // The video view is hidden before the AM template
                                            // replaces the placeholder.
                                            video.setVisibility(View.GONE);
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateLarge.setStyles(styles);
                                            binding.myTemplateLarge.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                            binding.cardLargeTemplate.setVisibility(View.GONE);
                                            // Both network steps failed: hide the video view, then
                                            // show the product view.
                                            video.setVisibility(View.GONE);
                                            sdkProductNativeAds(context, BannerContainer);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // FB failed with no AM id: same hide-then-fallback order.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                    // Hidden after the FB view is in place.
                                    video.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // Sends the FB-first request.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB id empty: AM only.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    // Hidden before the container swap, as in the AM-first branch.
                                    video.setVisibility(View.GONE);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateLarge.setStyles(styles);
                                    binding.myTemplateLarge.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    // AM failure with FB skipped: hide, then product view.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids empty: hide, then product view.
                            video.setVisibility(View.GONE);
                            sdkProductNativeAds(context, BannerContainer);
                        }
                    }
                } else {
                    // Unknown priority: hide the video view and show the product view with no
                    // requests.
                    video.setVisibility(View.GONE);
                    sdkProductNativeAds(context, BannerContainer);
                }

            }
        } catch (Exception e) {
            // Synchronous failures only.
            e.printStackTrace();
        }
    }

    /**
     * Same as the ImageView product overload, with the extra view typed as ViewGroup. It is hidden
     * at the start and again before each fallback or successful swap.
     */
    public static void NativeAddWithProductNative(Context context, ViewGroup BannerContainer, ViewGroup video) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // Hidden before the ads switch is read.
            video.setVisibility(View.GONE);
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty AM id under AM priority skips to FB.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // The extra view is hidden before the AM template goes in.
                                video.setVisibility(View.GONE);
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateLarge.setStyles(styles);
                                binding.myTemplateLarge.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                binding.cardLargeTemplate.setVisibility(View.GONE);
                                // FB is the second step if its id is set.
                                if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                                    com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Hidden explicitly, since the product fallback has no
                                            // parameter for it.
                                            video.setVisibility(View.GONE);
                                            sdkProductNativeAds(context, BannerContainer);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                                // Hidden after the FB ad replaces the placeholder.
                                                video.setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB id after the AM failure: hide, then product view.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());

                    } else {
                        // AM id empty: FB first.
                        if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                            com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB error: hide, then product view.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                        // Hidden after the swap; a render failure skips both.
                                        video.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id set: immediate hide and product view.
                            video.setVisibility(View.GONE);
                            sdkProductNativeAds(context, BannerContainer);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB id moves the chain to AM.
                    if (!appPrefrence.getFB_NATIVE_BIG_HOME().equals("")) {
                        com.facebook.ads.NativeAd nativeAd = new com.facebook.ads.NativeAd(context, appPrefrence.getFB_NATIVE_BIG_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNative", "Error=" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // AM is tried after the FB error only when its id is set.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // A new inflater is made from the same context instead of
                                    // reusing the captured one; the inflated layout is the same
                                    // either way.
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            // Hidden before the AM template replaces the
                                            // placeholder.
                                            video.setVisibility(View.GONE);
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateLarge.setStyles(styles);
                                            binding.myTemplateLarge.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                            binding.cardLargeTemplate.setVisibility(View.GONE);
                                            // Second step failed: hide, then product view.
                                            video.setVisibility(View.GONE);
                                            sdkProductNativeAds(context, BannerContainer);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // No AM id after the FB failure: hide, then product view.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    View view = NativeAdView.render(context, nativeAd, NativeAdView.Type.HEIGHT_300);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                    // Hidden after the FB view is in place.
                                    video.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // Sends the FB-first request.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB id empty: AM only.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    // Hidden before the swap.
                                    video.setVisibility(View.GONE);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    binding.cardLargeTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateLarge.setStyles(styles);
                                    binding.myTemplateLarge.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    Log.e("AMNative", "Error-" + loadAdError.getMessage());
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    // AM failure ends the chain: hide, then product view.
                                    video.setVisibility(View.GONE);
                                    sdkProductNativeAds(context, BannerContainer);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids empty: immediate hide and product view.
                            video.setVisibility(View.GONE);
                            sdkProductNativeAds(context, BannerContainer);
                        }
                    }
                } else {
                    // Unknown priority: product view with no requests.
                    video.setVisibility(View.GONE);
                    sdkProductNativeAds(context, BannerContainer);
                }

            }
        } catch (Exception e) {
            // Synchronous failures only.
            e.printStackTrace();
        }
    }



    /**
     * Loads a smaller native ad. The AM step uses the same big-native unit id as NativeAdd but
     * reveals the template's small card, and the FB step uses a NativeBannerAd on the separate
     * native-banner unit, rendered at HEIGHT_120. No placeholder is added and the video view is
     * not hidden up front, so the container keeps its old content until a callback fills it. The
     * final step is the SdkAllAdsClass banner-style native view.
     */
    public static void NativeBannerAds(Context context, ViewGroup BannerContainer, ImageView video) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        // The inflater is shared with the callbacks that inflate the template and FB container
        // bindings.
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // When ads are off, nothing changes at all: the container and the video view are left
            // as they were.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                // "AM" tries AdLoader first, "FB" tries the FB native banner first, and any other
                // value goes straight to sdkNativeBanner.
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // The AM step reads getAM_NATIVE_BIG_HOME, the same id as the large native
                    // methods; only the card shown differs.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        // The same template layout as NativeAdd; here the small card is the one
                        // used.
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        // Loaded callback for the AM ad in small-card form.
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // The container is cleared right before the template is added.
                                // Until this moment it showed whatever the caller had put there.
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                video.setVisibility(View.GONE);
                                // The small card is turned on, not the large one, and
                                // myTemplateSmall receives both the style and the ad.
                                binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateSmall.setStyles(styles);
                                binding.myTemplateSmall.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The small card is hidden before the log line, the reverse of
                                // NativeAdd's order; neither affects what happens next.
                                binding.cardSmallTemplate.setVisibility(View.GONE);
                                Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                // The FB step uses the native-banner unit id, a different setting
                                // from the big-native id used by NativeAdd.
                                if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                                    // NativeBannerAd needs no full qualification because no
                                    // imported gms class shares its name.
                                    NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Both steps failed: sdkNativeBanner hides the video
                                            // view and shows the SdkAllAdsClass banner view.
                                            sdkNativeBanner(context, BannerContainer, video);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // NativeBannerAdView.render with HEIGHT_120, the
                                                // smaller template type, replaces NativeAdView's
                                                // HEIGHT_300.
                                                View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                // The FB banner view replaces the container's
                                                // previous content.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                                // The video view is hidden only after the FB view is
                                                // in place; this method has no earlier hide.
                                                video.setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    // Sends the nested FB banner request from the AM failure
                                    // callback.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB banner id after the AM failure: banner-style fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());
                    } else {
                        // AM id empty under AM priority: the FB native banner goes first.
                        if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                            // The FB native-banner unit is requested directly during the call.
                            NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB banner error with AM skipped: banner-style fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        // Same HEIGHT_120 rendering as the nested case.
                                        View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                        // The video view is hidden once the FB banner is shown.
                                        video.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Sends the FB banner request.
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id is set: the fallback is shown at once, replacing the old
                            // content.
                            sdkNativeBanner(context, BannerContainer, video);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB banner id moves the chain to AM.
                    if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                        // The FB native banner is the first request on this path.
                        NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                // Logged under "FBNativeBanner"; AM is considered next.
                                Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // After the FB banner failure, AM is tried with the big-native
                                // unit id and the small card, as in the AM-first branch.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // A new inflater is made from context instead of the captured
                                    // one; the layout is the same either way.
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            // The AM template replaces the container's content
                                            // only once the ad has arrived.
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            video.setVisibility(View.GONE);
                                            // Small card only, matching the other NativeBannerAds
                                            // paths.
                                            binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateSmall.setStyles(styles);
                                            binding.myTemplateSmall.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            // The small card is hidden on failure before logging.
                                            binding.cardSmallTemplate.setVisibility(View.GONE);
                                            Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                            // Second step failed: banner-style fallback.
                                            sdkNativeBanner(context, BannerContainer, video);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // FB failed and no AM id: banner-style fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    // HEIGHT_120 rendering of the FB native banner.
                                    View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                    // Hidden after the FB banner is in place.
                                    video.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        // Sends the FB-first request.
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB id empty: AM only, then the fallback.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    video.setVisibility(View.GONE);
                                    // Small card revealed after the swap.
                                    binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateSmall.setStyles(styles);
                                    binding.myTemplateSmall.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    binding.cardSmallTemplate.setVisibility(View.GONE);
                                    Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                    // AM failure ends this chain at the banner-style fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids empty: the fallback is shown immediately.
                            sdkNativeBanner(context, BannerContainer, video);
                        }
                    }
                } else {
                    // Unknown priority: the fallback is shown with no request.
                    sdkNativeBanner(context, BannerContainer, video);
                }

            }
        } catch (Exception e) {
            // Synchronous failures only.
            e.printStackTrace();
        }
    }

    /**
     * Same small-card and native-banner chain as the ImageView overload, with the extra view typed
     * as ViewGroup. It is hidden only when an ad or fallback is shown, and the fallbacks use the
     * ViewGroup overload of sdkNativeBanner.
     */
    public static void NativeBannerAds(Context context, ViewGroup BannerContainer, ViewGroup video) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // Ads off leaves both the container and the extra view untouched, since this method
            // adds no placeholder.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty AM id skips to the FB native banner.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                video.setVisibility(View.GONE);
                                // Small card only; the large card stays GONE.
                                binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateSmall.setStyles(styles);
                                binding.myTemplateSmall.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The card is hidden, then the error is logged, then FB is
                                // considered.
                                binding.cardSmallTemplate.setVisibility(View.GONE);
                                Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                // FB step with the native-banner unit id.
                                if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                                    NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Both steps failed: the ViewGroup overload of
                                            // sdkNativeBanner hides the extra view and shows the
                                            // fallback.
                                            sdkNativeBanner(context, BannerContainer, video);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // HEIGHT_120 template for the FB native banner.
                                                View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                                // Hidden after the FB banner replaces the old
                                                // content.
                                                video.setVisibility(View.GONE);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    // Sends the nested FB banner request.
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB banner id after the AM failure: fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());
                    } else {
                        // AM id empty: FB banner first.
                        if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                            NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB banner error with AM skipped: fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        BannerContainer.addView(fb_container.getRoot());
                                        // Hidden after the swap.
                                        video.setVisibility(View.GONE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id set: immediate fallback.
                            sdkNativeBanner(context, BannerContainer, video);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB banner id moves the chain to AM.
                    if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                        NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // AM is tried after the FB error only when its id is set.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // A fresh inflater from context; same layout result.
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            video.setVisibility(View.GONE);
                                            // Small card revealed once the AM ad has loaded.
                                            binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateSmall.setStyles(styles);
                                            binding.myTemplateSmall.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            binding.cardSmallTemplate.setVisibility(View.GONE);
                                            Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                            // Second step failed: fallback.
                                            sdkNativeBanner(context, BannerContainer, video);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // FB failed and no AM id: fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    // HEIGHT_120 rendering as in the AM-first branch.
                                    View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                    // Hidden after the FB banner is shown.
                                    video.setVisibility(View.GONE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB banner id empty: AM only.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    video.setVisibility(View.GONE);
                                    // Small card revealed after the template replaces the old
                                    // content.
                                    binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateSmall.setStyles(styles);
                                    binding.myTemplateSmall.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    binding.cardSmallTemplate.setVisibility(View.GONE);
                                    Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                    // AM failure ends the chain at the fallback.
                                    sdkNativeBanner(context, BannerContainer, video);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids empty: fallback now.
                            sdkNativeBanner(context, BannerContainer, video);
                        }
                    }
                } else {
                    // Unknown priority: fallback with no request.
                    sdkNativeBanner(context, BannerContainer, video);
                }

            }
        } catch (Exception e) {
            // Synchronous failures only.
            e.printStackTrace();
        }
    }

    /**
     * The NativeBannerAds chain without an extra view. With ads off the container is untouched,
     * and every fallback uses the two-argument sdkNativeBanner.
     */
    public static void NativeBannerAds(Context context, ViewGroup BannerContainer) {
        AppPrefrence appPrefrence = new AppPrefrence(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        try {
            // Ads off: no placeholder, no request, no change.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // An empty AM id skips to the FB native banner.
                    if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                        AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                        binding.cardLargeTemplate.setVisibility(View.GONE);
                        binding.cardSmallTemplate.setVisibility(View.GONE);

                        AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                // The container's old content is replaced only when the AM ad
                                // arrives.
                                BannerContainer.removeAllViews();
                                BannerContainer.addView(binding.getRoot());
                                // Small card only.
                                binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                binding.myTemplateSmall.setStyles(styles);
                                binding.myTemplateSmall.setNativeAd(nativeAd);
                            }
                        });

                        builder.withAdListener(new AdListener() {
                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                // The card is hidden, then the error is logged before the FB step.
                                binding.cardSmallTemplate.setVisibility(View.GONE);
                                Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                // FB step with the native-banner unit id.
                                if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                                    NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                                    NativeAdListener listener = new NativeAdListener() {
                                        @Override
                                        public void onMediaDownloaded(Ad ad) {

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                            // Both steps failed: banner-style fallback in the
                                            // container.
                                            sdkNativeBanner(context, BannerContainer);
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {
                                            try {
                                                AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                                // HEIGHT_120 rendering of the FB native banner.
                                                View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                                Log.e("Native Ad", "Loaded");
                                                fb_container.FbContainer.removeAllViews();
                                                fb_container.FbContainer.addView(view);

                                                // Swapped in after a successful render; a failure
                                                // leaves the old content.
                                                BannerContainer.removeAllViews();
                                                BannerContainer.addView(fb_container.getRoot());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }
                                    };
                                    nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                                } else {
                                    // No FB banner id after the AM failure: fallback.
                                    sdkNativeBanner(context, BannerContainer);
                                }
                            }
                        }).build().loadAd(new AdRequest.Builder().build());
                    } else {
                        // AM id empty: FB banner first.
                        if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                            NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                            NativeAdListener listener = new NativeAdListener() {
                                @Override
                                public void onMediaDownloaded(Ad ad) {

                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // FB banner error with AM skipped: fallback.
                                    sdkNativeBanner(context, BannerContainer);
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                        View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                        Log.e("Native Ad", "Loaded");
                                        fb_container.FbContainer.removeAllViews();
                                        fb_container.FbContainer.addView(view);

                                        BannerContainer.removeAllViews();
                                        // Swapped in after rendering.
                                        BannerContainer.addView(fb_container.getRoot());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());
                        } else {
                            // Neither id set: immediate fallback.
                            sdkNativeBanner(context, BannerContainer);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB banner id moves the chain to AM.
                    if (!appPrefrence.getFB_Native_Banner_HOME().equals("")) {
                        NativeBannerAd nativeAd = new NativeBannerAd(context, appPrefrence.getFB_Native_Banner_HOME());
                        NativeAdListener listener = new NativeAdListener() {
                            @Override
                            public void onMediaDownloaded(Ad ad) {

                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                Log.e("FBNativeBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                // AM is tried after the FB error only when its id is set.
                                if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                                    // A new inflater from context; same layout either way.
                                    AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                                    binding.cardLargeTemplate.setVisibility(View.GONE);
                                    binding.cardSmallTemplate.setVisibility(View.GONE);

                                    AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                                    builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                            // The AM template replaces the old content once the ad
                                            // loads.
                                            BannerContainer.removeAllViews();
                                            BannerContainer.addView(binding.getRoot());
                                            binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                            binding.myTemplateSmall.setStyles(styles);
                                            binding.myTemplateSmall.setNativeAd(nativeAd);
                                        }
                                    });

                                    builder.withAdListener(new AdListener() {
                                        @Override
                                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                            binding.cardSmallTemplate.setVisibility(View.GONE);
                                            Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                            // Second step failed: fallback.
                                            sdkNativeBanner(context, BannerContainer);
                                        }
                                    }).build().loadAd(new AdRequest.Builder().build());
                                } else {
                                    // FB failed and no AM id: fallback.
                                    sdkNativeBanner(context, BannerContainer);
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                try {
                                    AdsFbContainerBinding fb_container = DataBindingUtil.inflate(inflater, R.layout.ads_fb_container, BannerContainer, false);
                                    // HEIGHT_120 rendering as in the other banner overloads.
                                    View view = NativeBannerAdView.render(context, nativeAd, NativeBannerAdView.Type.HEIGHT_120);
                                    Log.e("Native Ad", "Loaded");
                                    fb_container.FbContainer.removeAllViews();
                                    fb_container.FbContainer.addView(view);

                                    // Swapped in after a successful render.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(fb_container.getRoot());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        };
                        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(listener).build());

                    } else {
                        // FB banner id empty: AM only.
                        if (!appPrefrence.getAM_NATIVE_BIG_HOME().equals("")) {
                            AdsAmActivityNativeAdsTempBinding binding = DataBindingUtil.inflate(inflater, R.layout.ads_am_activity_native_ads_temp, BannerContainer, false);
                            binding.cardLargeTemplate.setVisibility(View.GONE);
                            binding.cardSmallTemplate.setVisibility(View.GONE);

                            AdLoader.Builder builder = new AdLoader.Builder(context, appPrefrence.getAM_NATIVE_BIG_HOME());
                            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                                @Override
                                public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();

                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(binding.getRoot());
                                    // Small card revealed.
                                    binding.cardSmallTemplate.setVisibility(View.VISIBLE);
                                    binding.myTemplateSmall.setStyles(styles);
                                    binding.myTemplateSmall.setNativeAd(nativeAd);
                                }
                            });

                            builder.withAdListener(new AdListener() {
                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                    binding.cardSmallTemplate.setVisibility(View.GONE);
                                    Log.e("AMNativeBanner", "Error-" + loadAdError.getMessage());
                                    // AM failure ends the chain at the fallback.
                                    sdkNativeBanner(context, BannerContainer);
                                }
                            }).build().loadAd(new AdRequest.Builder().build());
                        } else {
                            // Both ids empty: fallback now.
                            sdkNativeBanner(context, BannerContainer);
                        }
                    }
                } else {
                    // Unknown priority: fallback without a request.
                    sdkNativeBanner(context, BannerContainer);
                }

            }
        } catch (Exception e) {
            // Synchronous failures only.
            e.printStackTrace();
        }
    }


    /**
     * Shows a banner. "AM" priority tries a gms AdView with an adaptive size first, then a
     * com.facebook.ads AdView of BANNER_HEIGHT_50, then the SdkAllAdsClass banner; "FB" priority
     * reverses the two networks. Nothing is placed in the container up front, so it keeps its old
     * content until an ad loads or a fallback runs, and nothing changes at all when ads are off.
     */
    public static void BannerAds(Context context, ViewGroup BannerContainer) {
        try {
            // Created inside the try, unlike in the native methods, so an exception while building
            // AppPrefrence is caught here as well.
            AppPrefrence appPrefrence = new AppPrefrence(context);
            // Case-insensitive check; any value other than "on" leaves the container as it was.
            if (appPrefrence.getAds_On_Off().equalsIgnoreCase("on")) {
                if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("AM")) {
                    // The adaptive banner id is a separate setting from the native ids. An empty
                    // value skips the AM step.
                    if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                        // The AdView is created in code and added to the container only after it
                        // loads, so the container never shows an empty banner frame.
                        AdView adView = new AdView(context);
                        // getAdSize casts context to Activity. With any other Context the cast
                        // throws, the catch at the end of this method prints it, and neither a
                        // banner nor a fallback is shown.
                        adView.setAdSize(getAdSize(context));
                        adView.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());
                        // A default request with no extra options, the same as the native loaders
                        // use.
                        AdRequest adRequest = new AdRequest.Builder().build();
                        adView.loadAd(adRequest);
                        adView.setAdListener(new AdListener() {
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                try {
                                    // The loaded AdView replaces the container's content; an
                                    // exception from the swap is printed and the old content
                                    // stays.
                                    BannerContainer.removeAllViews();
                                    BannerContainer.addView(adView);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                super.onAdFailedToLoad(adError);
                                // The whole LoadAdError is logged through its string form, unlike
                                // the FB logs, which join the code and the message.
                                Log.e("AMBanner", "Error-" + adError);
                                // FB is the second step under AM priority.
                                if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                                    try {
                                        // This local shadows the outer gms adView. From here on
                                        // adView means the FB view, and that is the one onAdLoaded
                                        // below adds.
                                        com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, appPrefrence.getFB_BANNER_HOME(), AdSize.BANNER_HEIGHT_50);
                                        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                                            @Override
                                            public void onError(Ad ad, AdError adError) {
                                                Log.e("FBBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                                // Both networks failed, so sdkBanner shows the
                                                // SdkAllAdsClass banner view.
                                                sdkBanner(context, BannerContainer);
                                            }

                                            @Override
                                            public void onAdLoaded(Ad ad) {
                                                try {
                                                    Log.e("Native Ad", "Loaded");
                                                    BannerContainer.removeAllViews();
                                                    // Adds the FB banner, the inner adView, only after
                                                    // it has loaded.
                                                    BannerContainer.addView(adView);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onAdClicked(Ad ad) {

                                            }

                                            @Override
                                            public void onLoggingImpression(Ad ad) {

                                            }
                                        };
                                        // The listener is attached through the load config. The
                                        // surrounding try catches only synchronous failures, such
                                        // as the constructor or this call.
                                        adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    // No FB banner id after the AM failure: the fallback banner is
                                    // shown.
                                    sdkBanner(context, BannerContainer);
                                }
                            }
                        });
                    } else {
                        // AM id empty under AM priority: FB banner first, then the fallback.
                        if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                            try {
                                // Same FB banner setup as in the AM failure path, but started
                                // during the call.
                                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, appPrefrence.getFB_BANNER_HOME(), AdSize.BANNER_HEIGHT_50);
                                com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        Log.e("FBBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                        // FB error with AM skipped: fallback banner.
                                        sdkBanner(context, BannerContainer);
                                    }

                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        try {
                                            Log.e("Native Ad", "Loaded");
                                            BannerContainer.removeAllViews();
                                            // The FB banner replaces the container's content once
                                            // loaded.
                                            BannerContainer.addView(adView);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAdClicked(Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(Ad ad) {

                                    }
                                };
                                // Sends the FB banner request.
                                adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Neither banner id is set, so the fallback banner is shown
                            // immediately.
                            sdkBanner(context, BannerContainer);
                        }
                    }
                } else if (appPrefrence.getAM_FB_Priority().equalsIgnoreCase("FB")) {
                    // An empty FB banner id moves the chain to the gms banner in the else branch.
                    if (!appPrefrence.getFB_BANNER_HOME().equals("")) {
                        try {
                            // On this path the FB AdView is loaded first; the gms AdView is built
                            // only inside onError.
                            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(context, appPrefrence.getFB_BANNER_HOME(), AdSize.BANNER_HEIGHT_50);
                            com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    Log.e("FBBanner", "Error-" + adError.getErrorCode() + "-" + adError.getErrorMessage());
                                    // AM is tried only after the FB banner has failed, and only
                                    // with a non-empty adaptive banner id.
                                    if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                                        // This gms AdView shadows the FB adView of the enclosing
                                        // scope, so the onAdLoaded below adds the gms view.
                                        AdView adView = new AdView(context);
                                        // getAdSize is guarded separately because this code runs
                                        // in a callback outside the method's try. On failure the
                                        // callback prints and returns, and no fallback banner is
                                        // shown.
                                        try {
                                            adView.setAdSize(getAdSize(context));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        adView.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());
                                        AdRequest adRequest = new AdRequest.Builder().build();
                                        // Sends the second-step gms request from inside the FB
                                        // error callback.
                                        adView.loadAd(adRequest);
                                        adView.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                                try {
                                                    BannerContainer.removeAllViews();
                                                    // The gms banner replaces the container's content
                                                    // once loaded.
                                                    BannerContainer.addView(adView);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                                super.onAdFailedToLoad(adError);
                                                Log.e("AMBanner", "Error-" + adError);
                                                // Second step failed: fallback banner.
                                                sdkBanner(context, BannerContainer);
                                            }
                                        });
                                    } else {
                                        // FB failed and no adaptive id is set: fallback banner.
                                        sdkBanner(context, BannerContainer);
                                    }
                                }

                                @Override
                                public void onAdLoaded(Ad ad) {
                                    try {
                                        Log.e("Native Ad", "Loaded");
                                        BannerContainer.removeAllViews();
                                        // The FB banner loaded first, so the gms step is never
                                        // created on this path.
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdClicked(Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(Ad ad) {

                                }
                            };
                            // Sends the FB-first banner request.
                            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
                        } catch (Exception e) {
                            // Catches only synchronous failures of the FB setup.
                            e.printStackTrace();
                        }
                    } else {
                        // FB id empty under FB priority: the gms banner alone, then the fallback.
                        if (!appPrefrence.getAM_Adaptive_Banner().equals("")) {
                            AdView adView = new AdView(context);
                            // As at the top of the method, a non-Activity context makes this throw
                            // into the method's catch.
                            adView.setAdSize(getAdSize(context));
                            adView.setAdUnitId(appPrefrence.getAM_Adaptive_Banner());
                            AdRequest adRequest = new AdRequest.Builder().build();
                            adView.loadAd(adRequest);
                            adView.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        BannerContainer.removeAllViews();
                                        // Swapped in after the gms banner loads.
                                        BannerContainer.addView(adView);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                                    super.onAdFailedToLoad(adError);
                                    Log.e("AMBanner", "Error-" + adError);
                                    // gms failure with FB skipped: fallback banner.
                                    sdkBanner(context, BannerContainer);
                                }
                            });
                        } else {
                            // Both ids empty: fallback banner now.
                            sdkBanner(context, BannerContainer);
                        }
                    }
                } else {
                    // Unknown priority: fallback banner with no request.
                    sdkBanner(context, BannerContainer);
                }
            }
        } catch (Exception e) {
            // Catches synchronous failures, including the Activity cast in getAdSize.
            e.printStackTrace();
        }
    }


    /**
     * Returns an anchored adaptive banner size for the full display width in the current
     * orientation. The width is converted from pixels to density-independent units and truncated.
     * context must be an Activity, because the window manager is taken from it through a cast; any
     * other Context makes the cast throw ClassCastException to the caller.
     */
    public static com.google.android.gms.ads.AdSize getAdSize(Context context) {
        // The display comes from the Activity's window manager, and its metrics supply the width
        // and density.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Both values are floats, so the division below keeps its fraction until the int cast
        // truncates it.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, 1080 px at density 2.75 gives 392.73, which the cast truncates to 392.
        int adWidth = (int) (widthPixels / density);

        // The library computes the banner size for this width in the current orientation; the
        // height is its choice, not set here.
        return com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }


    /**
     * Last step of the NativeBannerAds(ImageView) chain: hides the video view, clears the
     * container and adds the view from SdkAllAdsClass.NativeAddBanner. A new SdkAllAdsClass is
     * created on each call.
     */
    private static void sdkNativeBanner(Context context, ViewGroup BannerContainer, ImageView video) {
        video.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
    }

    /**
     * ViewGroup counterpart of the helper above, used by NativeBannerAds(ViewGroup); the extra
     * view is hidden before the swap.
     */
    private static void sdkNativeBanner(Context context, ViewGroup BannerContainer, ViewGroup video) {
        video.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
    }

    /**
     * Variant with no extra view, used by the two-argument NativeBannerAds; it only replaces the
     * container's content.
     */
    private static void sdkNativeBanner(Context context, ViewGroup BannerContainer) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
    }

    /**
     * Fallback for NativeAdd(ImageView): hides the video view, then replaces the container's
     * content with SdkAllAdsClass.NativeAdd(context).
     */
    private static void sdkNative(Context context, ViewGroup BannerContainer, ImageView video) {
        video.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAdd(context));
    }

    /**
     * Fallback for the two-argument NativeAdd; it only swaps the container's content for the
     * SdkAllAdsClass native view.
     */
    private static void sdkNative(Context context, ViewGroup BannerContainer) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAdd(context));
    }

    /**
     * Fallback for NativeAdd(ViewGroup): hides the extra view before the swap.
     */
    private static void sdkNative(Context context, ViewGroup BannerContainer, ViewGroup video) {
        video.setVisibility(View.GONE);
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAdd(context));
    }

    /**
     * Passes drawable on to SdkAllAdsClass.NativeAdd(context, drawable); used only by the drawable
     * overload of NativeAdd.
     */
    private static void sdkNative(Context context, ViewGroup BannerContainer, int drawable) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().NativeAdd(context, drawable));
    }

    /**
     * Fallback for all three NativeAddWithProductNative overloads. It has no extra-view parameter,
     * so those callers hide their video view before calling it.
     */
    private static void sdkProductNativeAds(Context context, ViewGroup BannerContainer) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));
    }

    /**
     * Fallback for BannerAds: replaces the container's content with
     * SdkAllAdsClass.BannerAddView(context).
     */
    private static void sdkBanner(Context context, ViewGroup BannerContainer) {
        BannerContainer.removeAllViews();
        BannerContainer.addView(new SdkAllAdsClass().BannerAddView(context));
    }






    /**
     * Skips both networks. It shows the placeholder and then, when ads are on, replaces it with
     * the SdkAllAdsClass native view built with drawable; with ads off the placeholder stays.
     */
    public static void OnlySdkNative(Context context, ViewGroup BannerContainer, int drawable) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without attaching, then swapped in by hand as in the native methods.
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // The switch is checked only after the placeholder is shown, so the placeholder
            // remains when ads are off or when this check throws into the catch.
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                BannerContainer.removeAllViews();
                // Built synchronously, so the container changes within this call.
                BannerContainer.addView(new SdkAllAdsClass().NativeAdd(context, drawable));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Product-view counterpart of OnlySdkNative: placeholder first, then
     * SdkAllAdsClass.ProductNativeAdsView when ads are on.
     */
    public static void OnlySdkProductNativeAds(Context context, ViewGroup BannerContainer) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            SdkDefaultAdsContainerBinding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            // Ads off leaves the placeholder showing.
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                BannerContainer.removeAllViews();
                BannerContainer.addView(new SdkAllAdsClass().ProductNativeAdsView(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a different placeholder layout, sdk_default_ads_container1, before showing
     * SdkAllAdsClass.NativeAddBanner when ads are on.
     */
    public static void OnlySdkNativeBanner(Context context, ViewGroup BannerContainer) {
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The only place in this class that uses the sdk_default_ads_container1 layout.
            SdkDefaultAdsContainer1Binding sdk_default_ads_container = DataBindingUtil.inflate(inflater, R.layout.sdk_default_ads_container1, BannerContainer, false);
            BannerContainer.removeAllViews();
            BannerContainer.addView(sdk_default_ads_container.getRoot());
            if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
                BannerContainer.removeAllViews();
                BannerContainer.addView(new SdkAllAdsClass().NativeAddBanner(context));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other Only* methods, there is no placeholder and no try. With ads off the
     * container is left untouched, and an exception from the preference or the view reaches the
     * caller.
     */
    public static void OnlySdkBanner(Context context, ViewGroup BannerContainer) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            BannerContainer.removeAllViews();
            BannerContainer.addView(new SdkAllAdsClass().BannerAddView(context));
        }
    }

    /**
     * Touches no container. When ads are on, it hands context and drawable to
     * SdkAllAdsClass.DialogAddView, which decides what is shown; with ads off nothing happens.
     */
    public static void SdkDialogAds(Context context, int drawable) {
        if (new AppPrefrence(context).getAds_On_Off().equalsIgnoreCase("on")) {
            new SdkAllAdsClass().DialogAddView(context, drawable);
        }
    }
}
