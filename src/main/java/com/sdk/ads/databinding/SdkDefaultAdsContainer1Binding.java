/*
 * Binding for a layout with no bound views; it only passes the root to SdkBinding, which has
 * nothing to execute.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/sdk_default_ads_container1 (no views bound).
 */
public class SdkDefaultAdsContainer1Binding extends SdkBinding {

    public SdkDefaultAdsContainer1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
