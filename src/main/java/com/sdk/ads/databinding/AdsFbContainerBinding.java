/*
 * Binds the FB container layout and exposes its root view as a FrameLayout.
 */
package com.sdk.ads.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout/ads_fb_container: its root is the FbContainer frame.
 */
public class AdsFbContainerBinding extends SdkBinding {
    public final FrameLayout FbContainer;

    public AdsFbContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // The cast throws ClassCastException if the layout's root is not a FrameLayout.
        FbContainer = (FrameLayout) root;
    }
}
