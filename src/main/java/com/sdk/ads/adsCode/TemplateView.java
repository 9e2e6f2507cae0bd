/*
 * A plain FrameLayout that keeps the style and the Google native ad handed to it; the setters only
 * store them.
 */
package com.sdk.ads.adsCode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds a Google native ad in the ads_am_activity_native_ads_temp cards, with its style.
 */
public class TemplateView extends FrameLayout {
    private NativeTemplateStyle styles;
    private NativeAd nativeAd;

    /**
     * Only the XML-inflation constructor exists, so the view comes from layouts.
     */
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
