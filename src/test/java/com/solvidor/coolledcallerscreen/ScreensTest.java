/*
 * Checks the screens that need no server: the home screen, settings, the bundled-themes grid with
 * setting one, and the call preview. Each screen is driven by clicks and judged by the activities
 * it starts and by what it writes to "MyPrefs", the shared preferences that link the screens.
 */
package com.solvidor.coolledcallerscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.os.Build;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Home, settings, themes, a bundled theme and the preview. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);

    @Test
    public void homeSwitchesTheCallerScreenAndOpensTheOtherScreens() {
        // Build.BRAND is changed by reflection so that turning the caller screen on shows the
        // autostart dialog for that brand.
        ReflectionHelpers.setStaticField(Build.class, "BRAND", "vivo");
        DEV_STCH_MainActivity home = Robolectric.buildActivity(DEV_STCH_MainActivity.class).setup().get();
        // On opening, home is expected to start the notification-listener settings first and then
        // the overlay-permission screen, in that order.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(home).getNextStartedActivity().getAction());
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(home).getNextStartedActivity().getAction());
        // The ad container is expected to hold exactly one child view.
        assertEquals(1, ((FrameLayout) home.findViewById(R.id.adsContainer)).getChildCount());

        // The first click turns the caller screen on and shows the on switch; the second click
        // turns it off again.
        home.findViewById(R.id.callerIdIV).performClick();
        assertTrue(prefs.getBoolean("inCall", false));
        assertEquals(R.drawable.on_switch, shadowOf(home.callerIdIV.getDrawable()).getCreatedFromResId());
        AlertDialog autostart = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("vivo device detected", shadowOf(autostart).getTitle());
        home.findViewById(R.id.callerIdIV).performClick();
        assertFalse(prefs.getBoolean("inCall", true));

        home.findViewById(R.id.settings).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.openVideo).performClick();
        assertEquals(DEV_STCH_ThemeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.previewBtn).performClick();
        assertEquals(DEV_STCH_Preview.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsStoreFlashVibrateAndFlashSpeed() {
        // The stored value is 350, yet the test expects the bar to show 200 when it opens.
        prefs.edit().putInt("seekvlaue", 350).commit();
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        SeekBar seek = settings.findViewById(R.id.flashSeek);
        assertEquals(200, seek.getProgress());

        settings.findViewById(R.id.flashIV).performClick();
        settings.findViewById(R.id.vibrateIV).performClick();
        seek.setProgress(150);
        // The preference is written in onStopTrackingTouch, not on a change of progress, so the
        // test calls it directly.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertTrue(prefs.getBoolean("flash", false));
        assertTrue(prefs.getBoolean("vibrate", false));
        assertEquals(150, prefs.getInt("seekvlaue", 0));
        // The stored flash speed is worked out from the bar's value: here 150 gives 1050.
        assertEquals(1050, prefs.getInt("flashspeed", 0));

        settings.findViewById(R.id.vibrateIV).performClick();
        assertFalse(prefs.getBoolean("vibrate", true));
        assertEquals(R.drawable.off_switch, shadowOf(settings.vibrateIV.getDrawable()).getCreatedFromResId());

        // The screen's private camera field is read by reflection; destroying the screen must
        // release it.
        Camera camera = ReflectionHelpers.getField(settings, "camera");
        controller.pause().stop().destroy();
        assertTrue(shadowOf(camera).isReleased());

        // a touch that leaves the thumb where it was keeps the stored speed
        seek = Robolectric.buildActivity(SettingsActivity.class).setup().get().findViewById(R.id.flashSeek);
        // The bar keeps its stored value of 150, so stopping a touch leaves both the value and the
        // derived 1050 unchanged.
        shadowOf(seek).getOnSeekBarChangeListener().onStopTrackingTouch(seek);
        assertEquals(150, prefs.getInt("seekvlaue", 0));
        assertEquals(1050, prefs.getInt("flashspeed", 0));
    }

    @Test
    public void themesListTheBundledVideosAndSetOneAsTheCallScreen() {
        DEV_STCH_ThemeActivity themes = Robolectric.buildActivity(DEV_STCH_ThemeActivity.class).setup().get();
        GridView grid = themes.findViewById(R.id.bgGrid);
        // The grid is expected to hold six bundled videos.
        assertEquals(6, grid.getAdapter().getCount());
        themes.findViewById(R.id.ivonline).performClick();
        assertEquals(OnlineVideo.class.getName(), shadowOf(themes).getNextStartedActivity().getComponent().getClassName());

        // Position 2 (the third tile) opens the set-theme screen with from set to 0, which marks a
        // bundled source.
        grid.performItemClick(null, 2, 0);
        Intent open = shadowOf(themes).getNextStartedActivity();
        assertEquals(DEV_STCH_SetTheme.class.getName(), open.getComponent().getClassName());
        assertEquals(0, DEV_STCH_SetTheme.from);

        DEV_STCH_SetTheme set = Robolectric.buildActivity(DEV_STCH_SetTheme.class, open).setup().get();
        // The third tile maps to the raw resource v3, given as an android.resource URI.
        String uri = "android.resource://" + context.getPackageName() + "/" + R.raw.v3;
        assertEquals(uri, shadowOf((VideoView) set.findViewById(R.id.video)).getVideoPath());
        // A bundled theme needs no download, so the URI is stored at once and the screen finishes.
        set.findViewById(R.id.setTheme).performClick();
        assertEquals(uri, prefs.getString("videouri", null));
        assertTrue(set.isFinishing());
    }

    @Test
    public void previewPlaysTheChosenVideoOrTheDefaultAndGoesBack() {
        DEV_STCH_Preview preview = Robolectric.buildActivity(DEV_STCH_Preview.class).setup().get();
        // With no "videouri" stored, the preview plays a bundled resource chosen by a fixed id.
        assertEquals("android.resource://" + context.getPackageName() + "/2131689473",
                shadowOf((VideoView) preview.findViewById(R.id.video)).getVideoPath());
        // Only checks that this fixed id resolves to some resource name.
        assertNotNull(context.getResources().getResourceName(2131689473));
        preview.findViewById(R.id.accept).performClick();
        assertTrue(preview.isFinishing());

        // A stored path is played exactly as stored. Both accept and decline end the preview.
        prefs.edit().putString("videouri", "/data/own.mp4").commit();
        preview = Robolectric.buildActivity(DEV_STCH_Preview.class).setup().get();
        assertEquals("/data/own.mp4", shadowOf((VideoView) preview.findViewById(R.id.video)).getVideoPath());
        preview.findViewById(R.id.decline).performClick();
        assertTrue(preview.isFinishing());
    }
}
