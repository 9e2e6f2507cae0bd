/*
 * Maps a layout resource id to its binding class for DataBindingUtil. Only the four SDK layouts
 * with bindings are known; the other lookups give empty results.
 */
package androidx.databinding;

import android.view.View;

import com.sdk.ads.R;
import com.sdk.ads.databinding.AdsAmActivityNativeAdsTempBinding;
import com.sdk.ads.databinding.AdsFbContainerBinding;
import com.sdk.ads.databinding.SdkDefaultAdsContainer1Binding;
import com.sdk.ads.databinding.SdkDefaultAdsContainerBinding;
import com.solvidor.coolledcallerscreen.BR;

/**
 * The mapper DataBindingUtil loads by this name: the binding class of each layout that has one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Checked as an if-chain against ids of the SDK's R. Any id not listed here, including one
        // of the app's own layouts, falls through to null.
        if (layoutId == R.layout.sdk_default_ads_container) {
            return new SdkDefaultAdsContainerBinding(bindingComponent, view);
        } else if (layoutId == R.layout.sdk_default_ads_container1) {
            return new SdkDefaultAdsContainer1Binding(bindingComponent, view);
        } else if (layoutId == R.layout.ads_am_activity_native_ads_temp) {
            return new AdsAmActivityNativeAdsTempBinding(bindingComponent, view);
        } else if (layoutId == R.layout.ads_fb_container) {
            return new AdsFbContainerBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are not mapped, so this always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No tag is recognised; 0 stands for no layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only BR._all has a name; every other id gives null.
        return id == BR._all ? "_all" : null;
    }
}
