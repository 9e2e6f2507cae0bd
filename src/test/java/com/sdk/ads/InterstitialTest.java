/*
 * Robolectric tests of when the SdkAllAdsClass interstitials appear and how screens finish or move
 * on around them. Each case stores ad settings through TestAds.store, triggers an ad from an
 * activity, finds the shown dialog and closes it with its close button. The assertions check that
 * finishing, or starting the next screen, waits for that close. When there is no ad to show, it
 * happens at once instead.
 */
package com.sdk.ads;

import static com.sdk.ads.TestAds.DATA;
import static com.sdk.ads.TestAds.name;
import static com.sdk.ads.TestAds.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.solvidor.coolledcallerscreen.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Back on a screen and the in-house interstitials of SdkAllAdsClass. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    private final Activity source = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * The interstitial shows the first native ad of DATA, n1. The helper fails if no dialog is
     * showing.
     */
    private static Dialog shownAd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals("n1", name(dialog.findViewById(R.id.sdk_interstitial_ad)));
        return dialog;
    }

    /**
     * Idles the main looper after the tap, so work the close queued on the main thread has run
     * before the caller asserts.
     */
    private static void close(Dialog ad) {
        ad.findViewById(R.id.sdk_interstitial_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backLeavesTheScreenAfterTheAdAndAtOnceWithAdsOff() {
        store("on", "AM", DATA);
        // SettingsActivity shows an interstitial when it opens. That ad is closed first, so back
        // starts from a clear screen.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        close(shownAd());
        // Back shows another ad, and the screen stays until that ad is closed.
        settings.onBackPressed();
        Dialog ad = shownAd();
        assertFalse(settings.isFinishing());
        close(ad);
        assertTrue(settings.isFinishing());

        // With ads off, back finishes the screen at once.
        store("off", "AM", DATA);
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void changeActivityWithAdsGoesOnOnlyWhenTheAdCloses() {
        store("on", "AM", DATA);
        // 'true' asks for the source to finish once the next screen starts.
        new SdkAllAdsClass().ChangeActivityWithAds(source, SettingsActivity.class, "true");
        Dialog ad = shownAd();
        assertNull(shadowOf(source).getNextStartedActivity());
        close(ad);
        assertEquals(SettingsActivity.class.getName(), shadowOf(source).getNextStartedActivity().getComponent().getClassName());
        assertTrue(source.isFinishing());
    }

    @Test
    public void withoutAdDataEachCallGoesOnAtOnce() {
        // Three ways to have no ad: ads off, no stored data, and data without native ads. In each
        // of them every call goes on at once.
        for (String[] flagAndData : new String[][]{{"off", DATA}, {"on", null}, {"on", "{'NativeAds':[]}"}}) {
            store(flagAndData[0], "AM", flagAndData[1]);
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            new SdkAllAdsClass().ChangeActivityWithAds(activity, SettingsActivity.class, "false");
            assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // 'false' leaves the source open.
            assertFalse(activity.isFinishing());
            new SdkAllAdsClass().ShowInterstitialAdsOnBack(activity);
            assertTrue(activity.isFinishing());
        }
        // No round ever showed a dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void onlyTheThreeSpellingsOfTrueFinish() {
        store("off", "AM", null);
        // Only 'true', 'True' and 'TRUE' finish the screen; mixed case such as 'tRUE' and other
        // words such as 'yes' do not.
        String[] tags = {"true", "True", "TRUE", "tRUE", "yes"};
        boolean[] finishes = {true, true, true, false, false};
        for (int i = 0; i < tags.length; i++) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            new SdkAllAdsClass().CloseActivityWithAds(activity, tags[i]);
            assertEquals(tags[i], finishes[i], activity.isFinishing());
        }
    }

    @Test
    public void closeOnCreateAndBetaAdsLeaveTheScreenAsTheySay() {
        store("on", "AM", DATA);
        new SdkAllAdsClass().CloseActivityWithAds(source, "TRUE");
        Dialog ad = shownAd();
        assertFalse(source.isFinishing());
        close(ad);
        assertTrue(source.isFinishing());

        Activity other = Robolectric.buildActivity(Activity.class).setup().get();
        // Closing an ad shown on create finishes nothing. The beta ad, dismissed with back,
        // neither finishes the screen nor starts another one.
        new SdkAllAdsClass().ShowInterstitialAdsOnCreate(other);
        close(shownAd());
        new SdkAllAdsClass().ShowBetaInterstitialAds(other);
        shownAd().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(other.isFinishing());
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void theAdHoldsTheAskedOrientationUntilClosed() {
        store("on", "AM", DATA);
        // The ad requests landscape while it is shown and restores the screen's earlier portrait
        // request when closed.
        source.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        new SdkAllAdsClass().CloseActivityWithAds(source, "false", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, source.getRequestedOrientation());
        close(shownAd());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, source.getRequestedOrientation());
    }
}
