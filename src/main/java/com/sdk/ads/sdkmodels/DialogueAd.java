/*
 * The dialog ad kind, shown by DialogNativeAds; otherwise a plain SdkAd.
 */
package com.sdk.ads.sdkmodels;

public class DialogueAd extends SdkAd {
}
