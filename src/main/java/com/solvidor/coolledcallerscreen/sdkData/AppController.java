package com.solvidor.coolledcallerscreen.sdkData;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.SdkController;
import com.sdk.ads.sdkData.AllHotlink;
import com.sdk.ads.sdkData.AppPrefrence;

import java.util.ArrayList;

/**
 * The application class. It holds the promoted-app lists that SplashActivity fills from the
 * server.
 */
public class AppController extends SdkController {

    /**
     * Both lists start empty rather than null, so readers before the splash fill see no entries
     * instead of failing.
     */
    public ArrayList<AllHotlink> skip_exitsdkdatashowing = new ArrayList<>();
    public ArrayList<AllHotlink> startactivitysdkdatashowing = new ArrayList<>();

    /**
     * The cast holds only while the manifest names this class as the application;
     * SdkControllerTest checks that.
     */
    public static synchronized AppController getInstance() {
        return (AppController) SdkController.getInstance();
    }

    /**
     * Tells the user the app is under maintenance. The only button opens the link the server gave
     * (CURL) and closes the screen.
     */
    public static void MaintanceDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("Under Maintenance")
                .setMessage("This app is under maintenance. Please try again later.")
                .setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A failure to open the link is only printed, so the screen still closes
                        // after the tap.
                        try {
                            SdkCommonPlace.getApp(activity, new AppPrefrence(activity).getCURL());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        activity.finish();
                    }
                })
                .show();
    }
}
