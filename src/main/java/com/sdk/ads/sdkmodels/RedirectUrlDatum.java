package com.sdk.ads.sdkmodels;

import com.sdk.ads.sdkData.AllHotlink;

/**
 * One app an ad group redirects to.
 */
public class RedirectUrlDatum extends AllHotlink {
}
