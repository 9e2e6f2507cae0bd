/*
 * The banner ad kind; it adds nothing to SdkAd, so it deserializes the same way.
 */
package com.sdk.ads.sdkmodels;

public class BannerAd extends SdkAd {
}
