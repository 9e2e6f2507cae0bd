/*
 * Tests of SdkCommonPlace helpers: finding the first redirect entry of an ad group by id, opening
 * links as intents, and repeating a list of promoted apps.
 */
package com.sdk.ads;

import static com.sdk.ads.TestAds.ad;
import static com.sdk.ads.TestAds.store;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkmodels.RedirectUrlDatum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** SdkCommonPlace's group lookup, links and list repeat (the event log: AdViewsTest). */
@RunWith(RobolectricTestRunner.class)
public class SdkCommonPlaceTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Returns the app name of the group entry the lookup finds, or null when it finds none.
     */
    private String group(String AdsGroupId) {
        RedirectUrlDatum datum = SdkCommonPlace.getSdkAdsGroupData(activity, AdsGroupId);
        return datum == null ? null : datum.getAppName();
    }

    @Test
    public void groupLookupMatchesSubstringsAndFallsBackToGroupZero() {
        // Three groups: '0' as the fallback, '12,15' with entries a and b, and '7' with no
        // entries. Shuffle is off, so a stays first.
        store("on", "AM", "{'AdsAppGroupShuffle':'off','AdsGroup':[{'AdGId':'0','RedirectUrlData':[" + ad("", "zero") + "]},"
                + "{'AdGId':'12,15','RedirectUrlData':[" + ad("", "a") + "," + ad("", "b") + "]},{'AdGId':'7','RedirectUrlData':[]}]}");
        // '15' and '1' both land in '12,15', so the id is matched as a substring of AdGId, and the
        // first entry a is returned.
        assertEquals("a", group("15"));
        assertEquals("a", group("1"));
        // A blank id, the empty group 7 and the unknown 99 all fall back to group 0.
        assertEquals("zero", group(" "));
        assertEquals("zero", group("7"));
        assertEquals("zero", group("99"));

        // With no groups at all, or with no AdsGroup key, the lookup gives null.
        store("on", "AM", "{'AdsGroup':[]}");
        assertNull(group("1"));
        store("on", "AM", "{}");
        assertNull(group(""));
    }

    @Test
    public void linksOpenAsViewIntentOrAsAChromeTab() {
        SdkCommonPlace.getApp(activity, "market://details?id=com.example");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("market://details?id=com.example", view.getDataString());

        SdkCommonPlace.RedirectTestScreen("example.com/page", "Page", activity);
        Intent tab = shadowOf(activity).getNextStartedActivity();
        assertEquals("http://example.com/page", tab.getDataString());
        assertEquals("com.android.chrome", tab.getPackage());
        SdkCommonPlace.RedirectTestScreen("https://example.com", "Page", activity);
        assertEquals("https://example.com", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void returnNewArrayDataRepeatsTheWholeList() {
        ArrayList<AllHotlink> apps = new Gson().fromJson("[" + ad("", "x") + "," + ad("", "y") + "]",
                new TypeToken<ArrayList<AllHotlink>>() {}.getType());
        // A count of 3 gives x,y,x,y,x,y, so index 2 is x again and index 5 is y. A count of 0
        // gives an empty list.
        ArrayList<AllHotlink> repeated = new SdkCommonPlace().ReturnNewArrayData(apps, 3);
        assertEquals(6, repeated.size());
        assertEquals(apps.get(0), repeated.get(2));
        assertEquals(apps.get(1), repeated.get(5));
        assertEquals(0, new SdkCommonPlace().ReturnNewArrayData(apps, 0).size());
    }
}
