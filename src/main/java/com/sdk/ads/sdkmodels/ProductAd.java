/*
 * The product ad kind, drawn by AllNewProductAdsDesign; a plain SdkAd.
 */
package com.sdk.ads.sdkmodels;

public class ProductAd extends SdkAd {
}
