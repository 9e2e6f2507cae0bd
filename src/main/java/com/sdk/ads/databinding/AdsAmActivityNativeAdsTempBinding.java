/*
 * Looks up the large and small native-ad cards and their TemplateViews in the inflated layout
 * once, at construction, so callers can reach them as fields.
 */
package com.sdk.ads.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.sdk.ads.R;
import com.sdk.ads.adsCode.TemplateView;

/**
 * Binding of layout/ads_am_activity_native_ads_temp.
 */
public class AdsAmActivityNativeAdsTempBinding extends SdkBinding {
    public final CardView cardLargeTemplate;
    public final CardView cardSmallTemplate;
    public final TemplateView myTemplateLarge;
    public final TemplateView myTemplateSmall;

    public AdsAmActivityNativeAdsTempBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // findViewById gives null for an id missing from the layout, and the field then stays
        // null.
        cardLargeTemplate = root.findViewById(R.id.card_large_template);
        cardSmallTemplate = root.findViewById(R.id.card_small_template);
        myTemplateLarge = root.findViewById(R.id.my_template_large);
        myTemplateSmall = root.findViewById(R.id.my_template_small);
    }
}
