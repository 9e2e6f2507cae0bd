/*
 * Runs the online-themes flow against this test's own server and checks each step. The start
 * screen fetches the video list from "/videos", the themes screen opens the online list, a tile
 * opens the set-theme screen, and setting a theme downloads the file and stores its local path
 * under "videouri" in "MyPrefs". The tests share static state (Constant.load and
 * DEV_STCH_SetTheme.from), so each test resets or sets it itself. Network replies land on the
 * paused main looper, so the tests pump it with TestServer.waitFor or ShadowLooper.
 */
package com.solvidor.coolledcallerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvidor.coolledcallerscreen.util.Constant;
import com.solvidor.coolledcallerscreen.util.Helper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;

/** The server's video list and setting one of its videos; their rules. */
@RunWith(RobolectricTestRunner.class)
public class OnlineThemeTest {

    /**
     * Every served video sits under this folder, and the list is expected to ask for thumbnails
     * under its "thumbs/" subfolder, named after the title with ".webp".
     */
    private static final String FOLDER = "/videos/" + DEV_STCH_MainActivity.id + "/";

    /**
     * The rule starts the server before each test, points the app at it through the "server.url"
     * property, and shuts it down afterwards.
     */
    @Rule
    public final TestServer server = new TestServer();

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
    private final ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    /**
     * Where setting the red theme is expected to save the video. Whether this file already exists
     * decides between downloading and using the copy on disk.
     */
    private final File download = new File(Helper.getDownPath(context), "red.mp4");

    @Before
    public void serve() {
        // The field is static, so a value left by an earlier test could satisfy the wait for 1 in
        // openOnlineList before this test's list arrives.
        Constant.load = 0;
        // The entries carry absolute URLs on this server, so later downloads go back through its
        // routes. Only red.mp4 gets a route below, so blue.mp4 would answer 404.
        server.json("/videos", "[{'title':'red','path':'" + server.url(FOLDER + "red.mp4") + "'},"
                + "{'title':'blue','path':'" + server.url(FOLDER + "blue.mp4") + "'}]");
        // Tests that need a failing download put their own response on this path in place of this
        // one.
        server.routes.put(FOLDER + "red.mp4", new MockResponse().setBody("red video"));
    }

    /** The online list as the themes screen opens it, once the start screen has loaded it. */
    private OnlineVideo openOnlineList() throws Exception {
        // The start screen loads the list that the online screen later shows.
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The start screen sets 1 once the list has arrived; it sets 2 on failure or when offline
        // (see StartTest).
        TestServer.waitFor(() -> Constant.load == 1);
        DEV_STCH_ThemeActivity themes = Robolectric.buildActivity(DEV_STCH_ThemeActivity.class).setup().get();
        themes.findViewById(R.id.ivonline).performClick();
        // The online screen is built from the intent the themes screen recorded, so it gets
        // exactly the extras that click sends.
        OnlineVideo online = Robolectric.buildActivity(OnlineVideo.class, shadowOf(themes).getNextStartedActivity()).setup().get();
        // Lets the RecyclerView lay out; without this findViewHolderForAdapterPosition returns
        // null and tile throws.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return online;
    }

    /**
     * Returns the clickable area inside the row at position. The row must already be laid out, or
     * this throws.
     */
    private static View tile(OnlineVideo online, int position) {
        RecyclerView list = online.findViewById(R.id.rcvtrend);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relvid);
    }

    /** The set-theme screen for the server's red video (its list is reached through the themes screen). */
    private DEV_STCH_SetTheme setRed() {
        Robolectric.buildActivity(DEV_STCH_ThemeActivity.class).setup();
        // Clicking an online tile sets 1 (asserted in the first test). The intent here is built by
        // hand, so the flag is set directly to match.
        DEV_STCH_SetTheme.from = 1;
        Intent intent = new Intent(context, DEV_STCH_SetTheme.class).putExtra("title", "red").putExtra("path", server.url(FOLDER + "red.mp4"));
        return Robolectric.buildActivity(DEV_STCH_SetTheme.class, intent).setup().get();
    }

    private static String videoOf(DEV_STCH_SetTheme set) {
        // Reads, through Robolectric's shadow, the path the screen handed to its VideoView.
        return shadowOf((VideoView) set.findViewById(R.id.video)).getVideoPath();
    }

    @Test
    public void onlineListShowsTheServersVideosInThreeColumnsAndOpensOne() throws Exception {
        OnlineVideo online = openOnlineList();
        RecyclerView list = online.findViewById(R.id.rcvtrend);
        // The loading dialog is expected to be gone once the list is shown.
        assertFalse(online.dialog.isShowing());
        assertEquals(3, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        // Thumbnails load in the background, so this pumps the looper until blue's thumbnail is
        // requested. waitFor gives up after 10 s without failing, which is why the assert follows.
        TestServer.waitFor(() -> server.paths.contains(FOLDER + "thumbs/blue.webp"));
        assertTrue(server.paths.contains(FOLDER + "thumbs/blue.webp"));

        tile(online, 0).performClick();
        Intent open = shadowOf(online).getNextStartedActivity();
        assertEquals(DEV_STCH_SetTheme.class.getName(), open.getComponent().getClassName());
        assertEquals(1, DEV_STCH_SetTheme.from);
        assertEquals("red", open.getStringExtra("title"));
        assertEquals(server.url(FOLDER + "red.mp4"), open.getStringExtra("path"));

        // With no active network the app treats the device as offline; the second tile then must
        // open nothing and show a "No Internet Connection" view.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tile(online, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(online).getNextStartedActivity());
        assertNotNull(TestServer.findText(online.getWindow().getDecorView(), "No Internet Connection"));
    }

    @Test
    public void settingAnOnlineThemeDownloadsItAndStoresItsPath() throws Exception {
        OnlineVideo online = openOnlineList();
        tile(online, 0).performClick();
        DEV_STCH_SetTheme set = Robolectric.buildActivity(DEV_STCH_SetTheme.class, shadowOf(online).getNextStartedActivity()).setup().get();
        // Before setting, the screen plays the server URL itself rather than a local file.
        assertEquals(server.url(FOLDER + "red.mp4"), videoOf(set));

        set.findViewById(R.id.setTheme).performClick();
        // The download finishes off the main thread, so this waits for the path to be stored.
        TestServer.waitFor(() -> prefs.contains("videouri"));
        assertEquals(download.getAbsolutePath(), prefs.getString("videouri", null));
        assertEquals("red video", new String(Files.readAllBytes(download.toPath())));
        assertTrue(set.isFinishing());
    }

    @Test
    public void anAlreadyDownloadedVideoIsUsedFromDisk() throws Exception {
        // The file already exists, so setting must use it as is: its content stays "kept" and the
        // server never receives a request for the video.
        Files.write(download.toPath(), "kept".getBytes());
        DEV_STCH_SetTheme set = setRed();
        assertEquals(download.getAbsolutePath(), videoOf(set));
        set.findViewById(R.id.setTheme).performClick();
        assertEquals(download.getAbsolutePath(), prefs.getString("videouri", null));
        assertEquals("kept", new String(Files.readAllBytes(download.toPath())));
        assertFalse(server.paths.contains(FOLDER + "red.mp4"));
    }

    @Test
    public void aFailedOrCutOffDownloadSetsNothingAndOffersSetAgain() throws Exception {
        DEV_STCH_SetTheme set = setRed();
        View button = set.findViewById(R.id.setTheme);
        // Two failures are tried in turn: a 404 reply and a body cut off mid-transfer.
        for (MockResponse answer : new MockResponse[]{new MockResponse().setResponseCode(404),
                new MockResponse().setBody("red video").setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY)}) {
            server.routes.put(FOLDER + "red.mp4", answer);
            button.performClick();
            // The set button is expected to show again once a download fails; waitFor pumps the
            // looper until it does.
            TestServer.waitFor(() -> button.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, button.getVisibility());
            assertEquals("Download Failed", ShadowToast.getTextOfLatestToast());
            assertFalse(prefs.contains("videouri"));
            // A cut-off transfer must not leave a partial file behind, or the next set would treat
            // that file as downloaded.
            assertFalse(download.exists());
            assertFalse(set.isFinishing());
        }
    }

    @Test
    public void offlineSetOffersRetryWhichDownloadsOnceOnline() throws Exception {
        // Saved so the network can be restored before Retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        DEV_STCH_SetTheme set = setRed();
        set.findViewById(R.id.setTheme).performClick();
        ShadowLooper.idleMainLooper();
        View decor = set.getWindow().getDecorView();
        assertNotNull(TestServer.findText(decor, "No Internet Connection"));
        assertFalse(prefs.contains("videouri"));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Retry is found by its text in the dialog; it only downloads because the network was
        // restored first.
        TestServer.findText(decor, "Retry").performClick();
        TestServer.waitFor(() -> prefs.contains("videouri"));
        assertEquals(download.getAbsolutePath(), prefs.getString("videouri", null));
        assertEquals("red video", new String(Files.readAllBytes(download.toPath())));
    }
}
