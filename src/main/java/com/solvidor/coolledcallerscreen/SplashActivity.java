/*
 * Shows a full-screen splash while three jobs start without waiting on one another: a background
 * copy of bundled raw videos into files, a request for the online video list, and a request for
 * server configuration. The configuration answer fills the shared AppController lists and the ad
 * settings in AppPrefrence, then shows the maintenance dialog or calls MoveToNext. Network
 * failure, an offline device or an exception while reading the answer also leads to MoveToNext.
 * MoveToNext waits 2 or 4 seconds, then opens SkipActivity when the skip/exit list has entries or
 * the main screen otherwise. The static videos list and Constant.load carry the video request's
 * outcome to other screens.
 */
package com.solvidor.coolledcallerscreen;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.solvidor.coolledcallerscreen.AdClasses.SkipActivity;
import com.solvidor.coolledcallerscreen.sdkData.APIClient;
import com.solvidor.coolledcallerscreen.sdkData.APIInterface;
import com.solvidor.coolledcallerscreen.sdkData.AppController;
import com.solvidor.coolledcallerscreen.sdkData.Common;
import com.solvidor.coolledcallerscreen.util.Constant;
import com.solvidor.coolledcallerscreen.util.Helper;
import com.solvidor.coolledcallerscreen.util.Videos;
import com.sdk.ads.SDKInitForServerData;
import com.sdk.ads.Shared;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AppPrefrence;
import com.sdk.ads.sdkData.JsonData;
import com.sdk.ads.sdkData.SdkMainModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    /**
     * Static so other screens can read it; loadVideos replaces it with the server's list on
     * success.
     */
    public static ArrayList<Videos> videos = new ArrayList<>();
    AppPrefrence appPrefrence;

    /**
     * Raw resource ids to copy, taken from Constant.rawlist by downloadAll.
     */
    ArrayList<Integer> alraw = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        appPrefrence = new AppPrefrence(this);
        // Both calls start asynchronous work and return at once, so the splash timing does not
        // wait for them.
        downloadAll();
        loadVideos();


        if (Common.isNetworkConnected(this)) {

            APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
            Call<SdkMainModel> call = apiInterface.doGetListResources();

            call.enqueue(new Callback<SdkMainModel>() {

                @Override
                public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {
                    try {

                        // Two stored Shared values are reset before the new answer is applied.
                        new Shared(SplashActivity.this).setDashboardAPIData("");
                        new Shared(SplashActivity.this).setPackageName("");

                        // Hotlinks enter the skip/exit list first; cross-platform entries are
                        // added below, repeated by CrossPlatformDATASET.
                        AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAllHotlink());
                        Log.e("@@crossPlatform", "" + (response.body().getCrossPlatformData() == null ? 0 : response.body().getCrossPlatformData().size()));


                        if (response.body().getCrossPlatformData() != null && response.body().getCrossPlatformData().size() != 0) {

                            // The repeat count depends on the list size: up to 10 gives 5, 11 to
                            // 19 gives 4, 21 to 29 gives 2 and over 40 gives 1. Sizes outside
                            // these ranges make no call, so account-wise apps are not added
                            // either.
                            if (response.body().getCrossPlatformData().size() <= 10) {

                                CrossPlatformDATASET(5, response);

                            } else if (response.body().getCrossPlatformData().size() > 10 && response.body().getCrossPlatformData().size() < 20) {

                                CrossPlatformDATASET(4, response);

                            } else if (response.body().getCrossPlatformData().size() > 20 && response.body().getCrossPlatformData().size() < 30) {

                                CrossPlatformDATASET(2, response);

                            } else if (response.body().getCrossPlatformData().size() > 40) {

                                CrossPlatformDATASET(1, response);
                            }
                        }

                        // The start-activity list gets hotlinks and cross-platform entries once
                        // each, with no repetition.
                        AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getAllHotlink());
                        if (response.body().getCrossPlatformData() != null)
                            AppController.getInstance().startactivitysdkdatashowing.addAll(response.body().getCrossPlatformData());

                        appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());

                        JsonData jsonData = response.body().getJsonData();
                        appPrefrence.setCF(jsonData.getCF());
                        appPrefrence.setCURL(jsonData.getCURL());
                        appPrefrence.setAM_FB_Priority(jsonData.getAMFBPriority());

                        // App IDs are overwritten only when the server sends a non-empty value, so
                        // a previously stored ID is kept otherwise.
                        if (!jsonData.getAMAPPID().equals("")) {
                            appPrefrence.setAM_AppID(jsonData.getAMAPPID());
                        }

                        appPrefrence.setAM_INTERTITIAL(jsonData.getAMINTERSTITIAL());
                        appPrefrence.setAM_BETA(jsonData.getAMBETA());
                        appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAMNATIVE());
                        appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAMRECTANGLE());

                        // The adaptive banner setting falls back to the plain banner ID when the
                        // adaptive one is empty.
                        if (jsonData.getAMADAPTIVEBANNER().equals("")) {
                            appPrefrence.setAM_Adaptive_Banner(jsonData.getAMBANNER());
                        } else {
                            appPrefrence.setAM_Adaptive_Banner(jsonData.getAMADAPTIVEBANNER());
                        }

                        if (!jsonData.getFBAppID().equals("")) {
                            appPrefrence.setFB_AppID(jsonData.getFBAppID());
                        }

                        appPrefrence.setFB_INTERTITIAL(jsonData.getFBINTERSTITIAL());
                        appPrefrence.setFB_NATIVE_BIG_HOME(jsonData.getFBNATIVE());

                        appPrefrence.setFB_Native_Banner_HOME(jsonData.getFBNATIVEBANNER());
                        appPrefrence.setFB_RECT_BIG_HOME(jsonData.getFBRECTANGLE());

                        appPrefrence.setFB_BANNER_HOME(jsonData.getFBBANNER());

                        new SDKInitForServerData(SplashActivity.this, response.body().getAds(), BuildConfig.APPLICATION_ID, BuildConfig.VERSION_CODE);

                        // matches needs the whole string to be "true"; MoveToNext is not called in
                        // that case, so the splash stays behind the dialog.
                        if (appPrefrence.getCF() != null && appPrefrence.getCF().matches("true")) {
                            // server flagged maintenance
                            AppController.MaintanceDialog(SplashActivity.this);

                        } else {
                            AllAdsKeyPlace.LoadInterstitialAds(SplashActivity.this);
                            MoveToNext();
                        }


                    } catch (Exception e) {
                        // Lists filled before the exception keep their entries, so a later failure
                        // can leave them partly filled.
                        e.printStackTrace();
                        // An error answer has no body: the app moves on as on a network failure.
                        MoveToNext();
                    }
                }

                @Override
                public void onFailure(Call<SdkMainModel> call, Throwable t) {

                    // A failed request continues like an offline start, with the skip/exit list as
                    // it stands.
                    MoveToNext();
                    t.printStackTrace();
                }
            });

        } else {

            // Offline, no configuration is requested, so the skip/exit list keeps whatever it
            // already holds.
            MoveToNext();

        }

    }


    public void downloadAll() {
        alraw = Constant.rawlist;
        // doInBackground runs off the main thread, while onPreExecute and onPostExecute run on it.
        DownloadTask task = new DownloadTask();
        task.execute();
    }


    public class DownloadTask extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Helper.showLog("TTT", "DownloadTask Pre");
        }

        @Override
        public Void doInBackground(Void... voids) {
            Helper.showLog("TTT", "DownloadTask Running..");
            // Each id N is copied to Video-N.mp4 in the raw video folder; existing files are
            // skipped, so each video is copied once unless its file is removed.
            for (int i : alraw) {

                //deklo pehle exist toh nhi krta hai.
                String videoPath = Helper.getRawDPath(SplashActivity.this) + File.separator + "Video-" + i + ".mp4";
                File file = new File(videoPath);
                if (!file.exists()) {
                    try {
                        CopyRAWtoSDCard(i, videoPath);
                        Helper.showLog("TTT", "Video-" + i + ".mp4 : " + "Done");
                    } catch (Exception o) {
                        o.printStackTrace();
                        Helper.showLog("EEE", o.toString());
                        // A cut-off copy is not kept, so the next start copies it again.
                        file.delete();
                    }
                } else Helper.showLog("TTT", "Video-" + i + ".mp4 : " + "Already there");
            }
            return null;
        }


        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            Helper.showLog("TTT", "DownloadTask Over");
        }

    }


    /**
     * Streams a raw resource to the given path in 1024-byte chunks. Both streams are closed even
     * if opening the file, a read or a write throws.
     */
    public void CopyRAWtoSDCard(int id, String path) throws IOException {
        InputStream in = getResources().openRawResource(id);
        FileOutputStream out = null;
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            out = new FileOutputStream(path);
            // read returns -1 at end of stream, which ends the loop; only the bytes read are
            // written from the reused buffer.
            while ((read = in.read(buff)) > 0) {
                out.write(buff, 0, read);
            }
        } finally {
            in.close();
            if (out != null)
                out.close();
        }
    }


    /**
     * Adds the whole cross-platform list count times, then the account-wise apps once; with count
     * 4 and 12 entries that is 48 cross-platform entries.
     */
    void CrossPlatformDATASET(int count, Response<SdkMainModel> response) {

        for (int i = 0; i < count; i++) {
            AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getCrossPlatformData());
        }

        AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAccountwiseApp());

    }

    /**
     * Fills videos with the server's online list for OnlineVideo: Constant.load becomes 1 when it
     * is loaded, 2 when it can't be had.
     */
    private void loadVideos() {
        // Offline, Constant.load becomes 2 at once and no request is made.
        if (!Common.isNetworkConnected(this)) {
            Constant.load = 2;
            return;
        }
        APIClient.getClient().create(APIInterface.class).getVideos().enqueue(new Callback<ArrayList<Videos>>() {
            @Override
            public void onResponse(Call<ArrayList<Videos>> call, Response<ArrayList<Videos>> response) {
                // An answer without a body counts as the list being unavailable.
                if (response.body() != null) {
                    videos = response.body();
                    Constant.load = 1;
                } else {
                    Constant.load = 2;
                }
            }

            @Override
            public void onFailure(Call<ArrayList<Videos>> call, Throwable t) {
                Constant.load = 2;
            }
        });
    }

    private void MoveToNext() {

        // Online starts wait 4000 ms and offline starts 2000 ms, giving the configuration request
        // time to fill the lists.
        int s = 2000;
        if (Common.isNetworkConnected(this))
            s = 4000;

        // The Handler is bound to the looper of the calling thread, and the Runnable runs there
        // after s milliseconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {

                // A non-empty skip/exit list routes to SkipActivity. Otherwise the home screen,
                // DEV_STCH_MainActivity, opens directly with the extra flag set.
                if (AppController.getInstance().skip_exitsdkdatashowing != null && AppController.getInstance().skip_exitsdkdatashowing.size() != 0) {

                    startActivity(new Intent(SplashActivity.this, SkipActivity.class));
                    // finish removes the splash, so pressing back does not return to it.
                    finish();
                } else {
                    startActivity(new Intent(SplashActivity.this, DEV_STCH_MainActivity.class).putExtra("my_boolean_key", true));
                    finish();
                }

            }
        }, s);

    }

}
