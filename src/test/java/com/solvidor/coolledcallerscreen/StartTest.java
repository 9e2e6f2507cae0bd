/*
 * Launches the start screen against this test's server, which serves the "/data" dashboard and the
 * "/videos" list. The tests check what the screen keeps: ad settings in AppPrefrence and
 * "ads_pref", promoted-app lists on the AppController, the video list in SplashActivity.videos
 * with its status in Constant.load, and copies of the bundled raw videos on disk. They also check
 * which screen follows after the delay. dashboard writes the dashboard JSON; start clears the app
 * lists, launches the screen and pumps the main looper until the promoted list has been filled.
 */
package com.solvidor.coolledcallerscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sdk.ads.Shared;
import com.sdk.ads.sdkData.AppPrefrence;
import com.solvidor.coolledcallerscreen.AdClasses.SkipActivity;
import com.solvidor.coolledcallerscreen.sdkData.AppController;
import com.solvidor.coolledcallerscreen.util.Constant;
import com.solvidor.coolledcallerscreen.util.Helper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** The start screen with the server's data, and the promoted apps; their rules. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final TestServer server = new TestServer();

    /**
     * The application under test must be an AppController, since the promoted lists live on it.
     */
    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private final SharedPreferences ads = app.getSharedPreferences("ads_pref", Context.MODE_PRIVATE);

    @Before
    public void reset() {
        // Both are static and would otherwise carry an earlier test's list and status into this
        // one.
        Constant.load = 0;
        SplashActivity.videos = new ArrayList<>();
    }

    /** The server's dashboard: one hotlink, crossPlatform cross-platform apps (below 0: no list), one account app. */
    private void dashboard(String cf, String appId, String adaptiveBanner, int crossPlatform) {
        // Joins the cross-platform entries with commas: for 3 this gives Cross0, Cross1 and
        // Cross2.
        StringBuilder cross = new StringBuilder();
        for (int i = 0; i < crossPlatform; i++) {
            cross.append(i == 0 ? "" : ",").append(app("Cross" + i));
        }
        // appId fills both AM_APP_ID and FB_AppID, and AM_BANNER is always "banner-id", the
        // fallback when the adaptive banner id is empty. A negative crossPlatform leaves out the
        // CrossPlatformData key entirely rather than sending an empty list.
        server.json("/data", "{'AdsShowFlag':'off','Ads':{'NativeMaster':'on'},'JsonData':{'CF':'" + cf
                + "','CURL':'market://details?id=new.app','AM_FB_Priority':'AM','AM_APP_ID':'" + appId
                + "','AM_INTERSTITIAL':'','AM_BETA':'','AM_NATIVE':'','AM_RECTANGLE':'','AM_ADAPTIVE_BANNER':'" + adaptiveBanner
                + "','AM_BANNER':'banner-id','FB_AppID':'" + appId + "','FB_INTERSTITIAL':'','FB_NATIVE':'',"
                + "'FB_NATIVE_BANNER':'','FB_RECTANGLE':'','FB_BANNER':''},'AllHotlink':[" + app("Hot")
                + "]" + (crossPlatform < 0 ? "" : ",'CrossPlatformData':[" + cross + "]") + ",'AccountwiseApp':[" + app("Account") + "]}");
    }

    private static String app(String name) {
        // Each promoted app has an empty icon and a market link built from its name, which the
        // skip screen later opens.
        return "{'app_name':'" + name + "','app_icon':'','app_link':'market://details?id=" + name + "'}";
    }

    /** Starts the launcher screen and waits until it has taken in the server's data. */
    private SplashActivity start() throws InterruptedException {
        // These lists stay on the application between start calls within one test, so they are
        // emptied first; otherwise the sizes would add up.
        app.skip_exitsdkdatashowing.clear();
        app.startactivitysdkdatashowing.clear();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // The hotlink is always present, so a non-empty list shows that the dashboard has been
        // taken in.
        TestServer.waitFor(() -> !app.skip_exitsdkdatashowing.isEmpty());
        return splash;
    }

    private String next(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startCopiesTheVideosTakesTheServersDataAndOpensThePromotedApps() throws Exception {
        dashboard("false", "am-app", "", 1);
        server.json("/videos", "[{'title':'red','path':'" + server.url("/red.mp4") + "'}]");
        SplashActivity splash = start();
        // The video list comes from a separate request, so its arrival is waited for on its own.
        TestServer.waitFor(() -> Constant.load == 1);
        assertEquals("red", SplashActivity.videos.get(0).getTitle());
        assertEquals(server.url("/red.mp4"), SplashActivity.videos.get(0).getPath());

        assertEquals("off", new AppPrefrence(app).getAds_On_Off());
        assertEquals("false", new AppPrefrence(app).getCF());
        assertEquals("market://details?id=new.app", new AppPrefrence(app).getCURL());
        assertEquals("am-app", ads.getString("AM_AppID", null));
        assertTrue(new Shared(app).getDashboardAPIData().contains("NativeMaster"));
        // One hotlink, one cross-platform app repeated 5 times, and one account app: 1 + 5 + 1 =
        // 7.
        assertEquals(1 + 5 + 1, app.skip_exitsdkdatashowing.size());
        // The launch list is expected to get two entries.
        assertEquals(2, app.startactivitysdkdatashowing.size());

        // Each bundled video is copied in the background to the raw folder as "Video-<id>.mp4".
        // The test waits until the copy reaches full length, then compares its bytes.
        for (int id : Constant.rawlist) {
            byte[] raw = app.getResources().openRawResource(id).readAllBytes();
            File copy = new File(Helper.getRawDPath(app), "Video-" + id + ".mp4");
            TestServer.waitFor(() -> copy.length() == raw.length);
            assertArrayEquals(raw, Files.readAllBytes(copy.toPath()));
        }

        // After its delay, which ends within 4 s, the start screen opens the skip screen and
        // finishes.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(SkipActivity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void promotedAppsOpenTheirLinksAndSkipGoesHome() throws Exception {
        dashboard("false", "", "", 2);
        SplashActivity splash = start();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        SkipActivity skip = Robolectric.buildActivity(SkipActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Lets the skip screen's RecyclerView lay out so its row holders exist.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        RecyclerView list = skip.findViewById(R.id.rcvSkip);
        // With two cross-platform apps: 1 hotlink + 2 × 5 repeats + 1 account app = 12 rows.
        assertEquals(1 + 2 * 5 + 1, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Hot", ((TextView) first.findViewById(R.id.appName)).getText().toString());
        // A row opens its app_link with ACTION_VIEW.
        first.performClick();
        Intent open = shadowOf(skip).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=Hot", open.getDataString());

        skip.findViewById(R.id.skip).performClick();
        assertEquals(DEV_STCH_MainActivity.class.getName(), shadowOf(skip).getNextStartedActivity().getComponent().getClassName());
        assertTrue(skip.isFinishing());
    }

    @Test
    public void crossPlatformAppsAreRepeatedByTheirCount() throws Exception {
        // Each pair is a count and the number of repeats expected for it; only these counts are
        // checked. For example, 11 apps repeated 4 times gives 1 + 44 + 1 = 46 entries, while 20
        // apps get 0 repeats, which leaves just the hotlink, 1 entry.
        int[][] countAndTimes = {{1, 5}, {10, 5}, {11, 4}, {19, 4}, {20, 0}, {21, 2}, {29, 2}, {30, 0}, {40, 0}, {41, 1}};
        for (int[] c : countAndTimes) {
            dashboard("false", "", "", c[0]);
            start();
            // the hotlink, the cross-platform apps repeated, then the account app when they were added
            assertEquals("count " + c[0], 1 + c[0] * c[1] + (c[1] > 0 ? 1 : 0), app.skip_exitsdkdatashowing.size());
        }
    }

    @Test
    public void withoutCrossPlatformAppsTheServersDataIsStillTaken() throws Exception {
        // Without the cross-platform key, the ad settings are still stored, the list holds only
        // the hotlink (the account app is not added), and the start screen still moves on.
        dashboard("false", "am-app", "", -1);
        SplashActivity splash = start();
        assertEquals("off", new AppPrefrence(app).getAds_On_Off());
        assertEquals("am-app", ads.getString("AM_AppID", null));
        assertEquals(1, app.skip_exitsdkdatashowing.size());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(SkipActivity.class.getName(), next(splash));
    }

    @Test
    public void maintenanceFlagHoldsTheStartAndOpensTheServersLink() throws Exception {
        // A CF of "true" shows a dialog that cannot be cancelled and holds the start screen past
        // its usual delay.
        dashboard("true", "", "", 1);
        SplashActivity splash = start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The positive button opens the CURL link from the dashboard and finishes the start
        // screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent open = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("market://details?id=new.app", open.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void emptyIdsKeepTheStoredOnesAndTheBannerStandsInForAnEmptyAdaptiveBanner() throws Exception {
        // An empty adaptive banner id is replaced by AM_BANNER, "banner-id".
        dashboard("false", "app-1", "", 1);
        start();
        assertEquals("banner-id", new AppPrefrence(app).getAM_Adaptive_Banner());
        assertEquals("app-1", ads.getString("AM_AppID", null));
        assertEquals("app-1", ads.getString("FB_AppID", null));

        // On the second start the app ids are empty, so the "app-1" saved by the first start is
        // kept for both ad networks.
        dashboard("false", "", "adaptive-id", 1);
        start();
        assertEquals("adaptive-id", new AppPrefrence(app).getAM_Adaptive_Banner());
        assertEquals("app-1", ads.getString("AM_AppID", null));
        assertEquals("app-1", ads.getString("FB_AppID", null));
    }

    @Test
    public void offlineTheStartGoesStraightHomeAndTheOnlineListSaysNetworkError() throws Exception {
        // Offline, the start screen sets load to 2 at once, sends no request at all (request count
        // 0), and opens home within 2 s.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(2, Constant.load);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(DEV_STCH_MainActivity.class.getName(), next(splash));
        assertEquals(0, server.web.getRequestCount());

        // The online list, opened after an offline start, closes its dialog and shows "Network
        // Error".
        OnlineVideo online = Robolectric.buildActivity(OnlineVideo.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(online.dialog.isShowing());
        assertNotNull(TestServer.findText(online.getWindow().getDecorView(), "Network Error"));
    }

    @Test
    public void aFailedRequestGoesOnAndTheOnlineListSaysNetworkError() throws Exception {
        // A 500 reply on the dashboard and a connection dropped at once on the video list.
        server.routes.put("/data", new MockResponse().setResponseCode(500));
        server.routes.put("/videos", new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestServer.waitFor(() -> Constant.load == 2);
        // Advances the looper one second per pass until the start screen has started its next
        // activity, up to waitFor's 10 s limit.
        TestServer.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(DEV_STCH_MainActivity.class.getName(), next(splash));

        // After a failed load the online list is expected to show "Network Error" and no loading
        // dialog, just as when offline.
        OnlineVideo online = Robolectric.buildActivity(OnlineVideo.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(online.dialog.isShowing());
        assertNotNull(TestServer.findText(online.getWindow().getDecorView(), "Network Error"));
    }
}
