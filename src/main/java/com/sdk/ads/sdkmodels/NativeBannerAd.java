/*
 * The native banner ad kind, with the same fields as SdkAd.
 */
package com.sdk.ads.sdkmodels;

public class NativeBannerAd extends SdkAd {
}
