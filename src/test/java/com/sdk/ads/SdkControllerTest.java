/*
 * Tests that the manifest's application is the AppController singleton and that the video cache
 * proxy is made once. They also check that the app-open ad appears only when the app comes back
 * from the background.
 */
package com.sdk.ads;

import static com.sdk.ads.TestAds.DATA;
import static com.sdk.ads.TestAds.name;
import static com.sdk.ads.TestAds.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;

import com.solvidor.coolledcallerscreen.sdkData.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The application start, its video cache proxy and the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class SdkControllerTest {

    @Test
    public void theAppStartsAsTheSdkControllerWithOneVideoProxy() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(AppController.class, app.getClass());
        assertSame(app, SdkController.getInstance());
        // Two calls give the same proxy object, so it is kept and reused rather than built for
        // each call.
        assertSame(SdkController.getProxy(app), SdkController.getProxy(app));
    }

    @Test
    public void theAppOpenAdShowsWhenTheAppComesBack() {
        store("on", "AM", DATA);
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
        // Pause, stop and start act out leaving the app and returning to it. The first setup shows
        // no ad, while the return shows n1.
        screen.pause().stop().start();
        assertEquals("n1", name(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }
}
