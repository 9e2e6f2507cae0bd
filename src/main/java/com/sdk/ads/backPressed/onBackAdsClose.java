/*
 * Callbacks of a back-press ad: it was closed, or there was no ad to show.
 */
package com.sdk.ads.backPressed;

public interface onBackAdsClose {
    void onAdsClose();

    void onNoDataFound();
}
