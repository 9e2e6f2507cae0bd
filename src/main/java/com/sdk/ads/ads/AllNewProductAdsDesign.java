package com.sdk.ads.ads;

import android.content.Context;
import android.view.View;

import com.sdk.ads.R;
import com.sdk.ads.sdkmodels.ProductAd;

/**
 * The product ad designs, built like the other in-house ad views: a product card, a slim slider
 * strip, and the large native card.
 */
public class AllNewProductAdsDesign {

    /**
     * All three product designs log the "Product" ad type and differ only in layout. The slider
     * reuses sdk_ads_banner.
     */
    public View ProductNativeAdsDesigns(Context context, ProductAd productAd) {
        return AllNewAdsDesign.AdsView(context, R.layout.sdk_ads_product, productAd, "Product");
    }

    public View ProductNativeAdsSliderDesigns(Context context, ProductAd productAd) {
        return AllNewAdsDesign.AdsView(context, R.layout.sdk_ads_banner, productAd, "Product");
    }

    public View ProductNativeAdsDesigns1(Context context, ProductAd productAd) {
        return AllNewAdsDesign.AdsView(context, R.layout.sdk_ads_native, productAd, "Product");
    }
}
