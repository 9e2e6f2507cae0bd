/*
 * Static helpers for the ad code. They read the stored ad configuration, choose a redirect entry
 * from an ad group, send event logs over Retrofit, and open links. getSdkAdsData is how the
 * helpers here reach the configuration: it parses the JSON kept by Shared on every call, and
 * getSdkAdsGroupData builds on it.
 */
package com.sdk.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.sdk.ads.call.APIClient;
import com.sdk.ads.call.apiInterface;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkmodels.AdsGroup;
import com.sdk.ads.sdkmodels.AdsNew;
import com.sdk.ads.sdkmodels.GenerateEventLog;
import com.sdk.ads.sdkmodels.RedirectUrlDatum;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SdkCommonPlace {
    /**
     * Process-wide public static flags, both starting as false.
     */
    public static boolean GenerateEventLog = false;
    public static boolean closeFlag = false;

    /**
     * Sends one event record asynchronously: the call returns at once and the outcome is only
     * logged. The app package comes from Shared through SdkController.getInstance, and the first
     * request argument comes from AppPrefrence, so both need the application instance to exist.
     * The last two arguments are fixed strings.
     */
    public static void GenerateEventLog(String PackageName, String event, String AdsType, String GroupCode, String AdsId, String AdsCategory) {
        try {
            apiInterface apiService = APIClient.getClient().create(apiInterface.class);
            String AppPackageName = new Shared(SdkController.getInstance()).getAppPackageName();
            Call<GenerateEventLog> call1 = apiService.doGetListResources(new AppPrefrence(SdkController.getInstance()).getGenarateEventLog(), PackageName, event, AppPackageName, AdsType, GroupCode, AdsId, AdsCategory, "1.0.7", "release");
            call1.enqueue(new Callback<GenerateEventLog>() {
                @Override
                public void onResponse(Call<GenerateEventLog> call1, Response<GenerateEventLog> response) {
                    try {
                        // A missing body or error field throws here and is caught, so it does not
                        // escape the callback.
                        Log.e("Responce", response.body().getError());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<GenerateEventLog> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a new AdsNew from the stored JSON on every call. Callers that call it repeatedly
     * parse repeatedly and each get a separate object.
     */
    public static AdsNew getSdkAdsData(Context context) {
        Shared pref = new Shared(context);
        Gson gson = new Gson();
        String json = pref.getDashboardAPIData();
        return gson.fromJson(json, AdsNew.class);
    }

    public static RedirectUrlDatum getSdkAdsGroupData(Context context, String AdsGroupId) {
        RedirectUrlDatum redirectUrlDatum = null;
        try {
            ArrayList<RedirectUrlDatum> DataList = new ArrayList<>();
            // For a non-blank id, the first group whose id contains it as a substring is taken, so
            // "12" also matches "412". The group shuffle switch then randomises that group's
            // entries.
            if (!AdsGroupId.trim().equalsIgnoreCase("")) {
                for (int i = 0; i < SdkCommonPlace.getSdkAdsData(context).getAdsGroup().size(); i++) {
                    if (SdkCommonPlace.getSdkAdsData(context).getAdsGroup().get(i).getAdGId().contains(AdsGroupId)) {
                        DataList.addAll(SdkCommonPlace.getSdkAdsData(context).getAdsGroup().get(i).getRedirectUrlData());
                        break;
                    }
                }
                if (SdkCommonPlace.getSdkAdsData(context).getAdsAppGroupShuffle().equalsIgnoreCase("on")) {
                    Collections.shuffle(DataList);
                }
            } else {
                // A blank or whitespace-only id uses the first group's entries.
                DataList.addAll(SdkCommonPlace.getSdkAdsData(context).getAdsGroup().get(0).getRedirectUrlData());
            }
            // No matching group, or a matched group with no entries, also falls back to group 0.
            if (DataList.size() == 0) {
                DataList.addAll(SdkCommonPlace.getSdkAdsData(context).getAdsGroup().get(0).getRedirectUrlData());
            }
            // Takes the first entry. A null id, an empty group list, or empty entries in group 0
            // throw; the exception is printed and null is returned.
            redirectUrlDatum = DataList.get(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return redirectUrlDatum;
    }

    /**
     * Opens the link, a full URI, with an ACTION_VIEW intent.
     */
    public static void getApp(Context context, String link) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }

    /**
     * Repeats the whole list TotalRowData times in order: [A, B] with 3 gives A, B, A, B, A, B,
     * and a count of zero or below gives an empty list.
     */
    public ArrayList<AllHotlink> ReturnNewArrayData(ArrayList<AllHotlink> DataList, int TotalRowData) {
        ArrayList<AllHotlink> TempDataList = new ArrayList<>();
        try {
            for (int i = 0; i < TotalRowData; i++) {
                TempDataList.addAll(DataList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return TempDataList;
    }


    public static void RedirectTestScreen(String StringUrl, String UrlTitle, Context context) {
        try {
            if (!StringUrl.startsWith("http")) {
                StringUrl = "http://" + StringUrl;
            }
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(context, R.color.white));
            builder.addDefaultShareMenuItem();
            builder.setShowTitle(true);
            CustomTabsIntent customTabsIntent = builder.build();
            // Pins the Custom Tab intent to a single browser package. If launching throws, for
            // example because no activity in that package can handle it, the exception is printed
            // and nothing opens.
            customTabsIntent.intent.setPackage("com.android.chrome");
            customTabsIntent.launchUrl(context, Uri.parse(StringUrl));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
