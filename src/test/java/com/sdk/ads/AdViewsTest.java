/*
 * Robolectric tests of the in-house ad views and their placements. Each case stores an ads switch,
 * a network priority and ad data through TestAds.store. It then builds views through
 * SdkAllAdsClass or AllCommonAds and reads which ad each one shows from its sdk_ad_name text. A
 * MockWebServer receives the click-log request, and its address reaches the code through the
 * server.url system property.
 */
package com.sdk.ads;

import static com.sdk.ads.TestAds.DATA;
import static com.sdk.ads.TestAds.ad;
import static com.sdk.ads.TestAds.name;
import static com.sdk.ads.TestAds.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sdk.ads.adsCode.AllCommonAds;
import com.sdk.ads.sdkData.AppPrefrence;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The ad placements of AllCommonAds and the in-house views of SdkAllAdsClass. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own started activity
     * through this field.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // The property is cleared so that a later test does not send requests to this server once
        // it is shut down.
        System.clearProperty("server.url");
        server.shutdown();
    }

    /**
     * Holds one plain View. The assertions read child 0: an ad name when an ad view was put there,
     * or the plain View class when nothing replaced it.
     */
    private FrameLayout container() {
        FrameLayout container = new FrameLayout(activity);
        container.addView(new View(activity));
        return container;
    }

    @Test
    public void eachInHouseViewShowsItsFirstAdAndATapOpensAndLogsIt() throws Exception {
        store("on", "AM", DATA);
        // This is the answer to the click-log POST that the tap sends.
        server.enqueue(new MockResponse().setBody("{\"error\":\"0\"}"));
        // Points the click log at the mock server.
        System.setProperty("server.url", server.url("/").toString());
        SdkAllAdsClass ads = new SdkAllAdsClass();
        View nativeAd = ads.NativeAdd(activity);
        // Every master switch is off in DATA, so each view shows the first ad of its list: n1, not
        // n2.
        assertEquals("n1", name(nativeAd));
        assertEquals("nb1", name(ads.NativeAddBanner(activity)));
        assertEquals("b1", name(ads.BannerAddView(activity)));
        assertEquals("p1", name(ads.ProductNativeAdsView(activity)));
        ads.DialogAddView(activity, android.R.color.holo_blue_dark);
        assertEquals("d1", name(ShadowDialog.getLatestDialog().getWindow().getDecorView()));

        // The tap opens the ad's app_link in the browser package the test names and posts a click
        // event.
        nativeAd.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://ads.test/n1", open.getDataString());
        assertEquals("com.android.chrome", open.getPackage());
        // takeRequest blocks for up to 5 s and returns null if no request arrives, which makes the
        // next line fail.
        RecordedRequest log = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /", log.getRequestLine().replace(" HTTP/1.1", ""));
        // The body is form-encoded. It holds the link, the click event, the stored package
        // com.test.app, the ad kind, the ad name as AdsId and the form name as AdsCategory
        // ('Native 1', with the space as %20); GroupCode is empty.
        assertEquals("PackageName=http%3A%2F%2Fads.test%2Fn1&event=click&AppPackageName=com.test.app&AdsType=Native"
                + "&GroupCode=&AdsId=n1&AdsCategory=Native%201&SdkVersion=1.0.7&BuildType=release", log.getBody().readUtf8());
    }

    @Test
    public void everyPriorityFallsBackToTheInHouseViewsWhenTheNetworksFail() {
        // 'other' is neither AM nor FB, so all three priority branches run. The ad unit ids set
        // below do not load here, so each placement falls back to its in-house view.
        for (String priority : new String[]{"AM", "FB", "other"}) {
            AppPrefrence appPrefrence = store("on", priority, DATA);
            appPrefrence.setAM_NATIVE_BIG_HOME("am-native");
            appPrefrence.setFB_NATIVE_BIG_HOME("fb-native");
            appPrefrence.setFB_Native_Banner_HOME("fb-native-banner");
            appPrefrence.setAM_Adaptive_Banner("am-banner");
            appPrefrence.setFB_BANNER_HOME("fb-banner");
            FrameLayout nativeAd = container(), nativeBanner = container(), banner = container(), product = container();
            ImageView video = new ImageView(activity);
            AllCommonAds.NativeAdd(activity, nativeAd, video);
            AllCommonAds.NativeBannerAds(activity, nativeBanner);
            AllCommonAds.BannerAds(activity, banner);
            AllCommonAds.NativeAddWithProductNative(activity, product);
            // Runs the callbacks queued on the main thread by the failed loads, so the fallbacks
            // are in place before the assertions.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(priority, "n1", name(nativeAd.getChildAt(0)));
            // The video ImageView passed in ends up GONE once the in-house native ad is shown.
            assertEquals(priority, View.GONE, video.getVisibility());
            assertEquals(priority, "nb1", name(nativeBanner.getChildAt(0)));
            assertEquals(priority, "b1", name(banner.getChildAt(0)));
            assertEquals(priority, "p1", name(product.getChildAt(0)));
        }
    }

    @Test
    public void anAdaptiveBannerOutsideAnActivityIsSkippedAfterTheFirstNetworkFails() {
        // FB comes first, then the adaptive banner. Given the application context rather than an
        // activity, the banner attempt is skipped after FB fails, and the container keeps its
        // plain View with no in-house fallback.
        AppPrefrence appPrefrence = store("on", "FB", DATA);
        appPrefrence.setAM_Adaptive_Banner("am-banner");
        appPrefrence.setFB_BANNER_HOME("fb-banner");
        FrameLayout banner = container();
        AllCommonAds.BannerAds(activity.getApplicationContext(), banner);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.class, banner.getChildAt(0).getClass());
    }

    @Test
    public void onlySdkPlacementsShowTheInHouseViewsAndAdsOffLeavesThePlaceholder() {
        // 'off' runs first because the latest dialog stays found within one test, so the 'ON'
        // round's dialog would spoil the null check. 'ON' in capitals still counts as on.
        for (String flag : new String[]{"off", "ON"}) {
            store(flag, "AM", DATA);
            boolean on = flag.equals("ON");
            FrameLayout nativeAd = container(), product = container(), nativeBanner = container(), banner = container(), placed = container();
            AllCommonAds.OnlySdkNative(activity, nativeAd, android.R.color.holo_green_dark);
            AllCommonAds.OnlySdkProductNativeAds(activity, product);
            AllCommonAds.OnlySdkNativeBanner(activity, nativeBanner);
            AllCommonAds.OnlySdkBanner(activity, banner);
            // The two-argument NativeAdd, which has no video view, places the same first native
            // ad.
            AllCommonAds.NativeAdd(activity, placed);
            AllCommonAds.SdkDialogAds(activity, android.R.color.holo_green_dark);
            assertEquals(on ? "n1" : null, name(nativeAd.getChildAt(0)));
            assertEquals(on ? "p1" : null, name(product.getChildAt(0)));
            assertEquals(on ? "nb1" : null, name(nativeBanner.getChildAt(0)));
            assertEquals(on ? "b1" : null, name(banner.getChildAt(0)));
            assertEquals(on ? "n1" : null, name(placed.getChildAt(0)));
            assertEquals(on, ShadowDialog.getLatestDialog() != null);
            if (on) {
                // The color resource passed to OnlySdkNative becomes the background color of the
                // native view.
                assertEquals(activity.getColor(android.R.color.holo_green_dark), ((ColorDrawable) nativeAd.getChildAt(0).getBackground()).getColor());
            } else {
                // With ads off, the native container's first child is a FrameLayout and not the
                // placeholder, while the banner keeps its plain View.
                assertEquals(FrameLayout.class, nativeAd.getChildAt(0).getClass());
                assertEquals(View.class, banner.getChildAt(0).getClass());
            }
        }
    }

    @Test
    public void productFormNamesPickTheirDesignAndAnUnknownOneShowsNothing() {
        // Each form name, written with underscores or with spaces, picks a design whose image
        // height in dp is the second value.
        String[][] cases = {{"Product_Native5", "120"}, {"Product Native5", "120"}, {"Product_slider_banner", "48"},
                {"Product slider banner", "48"}, {"Products_5", "150"}, {"Products 5", "150"}};
        // Heights are compared in pixels as round(dp × density), so at density 2 Product_Native5
        // expects 240.
        float density = activity.getResources().getDisplayMetrics().density;
        for (String[] formAndImageSize : cases) {
            store("on", "AM", "{'ProductAdsMaster':'off','ProductAds':[" + ad(formAndImageSize[0], "p") + "]}");
            View view = new SdkAllAdsClass().ProductNativeAdsView(activity);
            assertEquals(formAndImageSize[0], Math.round(Integer.parseInt(formAndImageSize[1]) * density),
                    view.findViewById(R.id.sdk_ad_image).getLayoutParams().height);
        }
        // A form name that is not one of the known ones yields a bare View with no ad in it.
        store("on", "AM", "{'ProductAdsMaster':'off','ProductAds':[" + ad("Product_Native", "p") + "]}");
        assertEquals(View.class, new SdkAllAdsClass().ProductNativeAdsView(activity).getClass());
    }

    @Test
    public void theMasterSwitchShufflesTheAds() {
        Set<String> shown = new HashSet<>();
        // Turning NativeMaster on lets either of the two native ads appear. If each pick were
        // even, all 40 draws alike would have a chance of 2 × 0.5^40, about 1.8e-12.
        store("on", "AM", DATA.replace("'NativeMaster':'off'", "'NativeMaster':'On'"));
        for (int i = 0; i < 40; i++) {
            shown.add(name(new SdkAllAdsClass().NativeAdd(activity)));
        }
        assertEquals(2, shown.size());
        shown.clear();
        // With the switch off, every draw gives the first ad, so only one name is collected.
        store("on", "AM", DATA);
        for (int i = 0; i < 40; i++) {
            shown.add(name(new SdkAllAdsClass().NativeAdd(activity)));
        }
        assertEquals(1, shown.size());
    }

    @Test
    public void withoutAdsTheViewsAreEmptyAndWithoutDataThePlaceholder() {
        // The data has every list empty, so each view is a bare View and no dialog is shown.
        store("on", "AM", "{'NativeAds':[],'NativeBannerAds':[],'BannerAds':[],'ProductAds':[],'DialogueAds':[]}");
        SdkAllAdsClass ads = new SdkAllAdsClass();
        assertEquals(View.class, ads.NativeAdd(activity).getClass());
        assertEquals(View.class, ads.NativeAddBanner(activity, android.R.color.black).getClass());
        assertEquals(View.class, ads.BannerAddView(activity).getClass());
        assertEquals(View.class, ads.ProductNativeAdsView(activity).getClass());
        ads.DialogAddView(activity, android.R.color.black);
        assertNull(ShadowDialog.getLatestDialog());

        // Null data stores an empty dashboard string. The views then come back as FrameLayout, and
        // still no dialog appears.
        store("on", "AM", null);
        assertEquals(FrameLayout.class, ads.NativeAdd(activity, android.R.color.black).getClass());
        assertEquals(FrameLayout.class, ads.NativeAddBanner(activity).getClass());
        assertEquals(FrameLayout.class, ads.ProductNativeAdsView(activity).getClass());
        ads.DialogAddView(activity, android.R.color.black);
        assertNull(ShadowDialog.getLatestDialog());
    }
}
