/*
 * The native ad kind used by the full-screen interstitial; a plain SdkAd.
 */
package com.sdk.ads.sdkmodels;

public class NativeAd extends SdkAd {
}
