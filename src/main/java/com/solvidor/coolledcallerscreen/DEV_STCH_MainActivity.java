/*
 * Main screen that toggles the incoming-call screen feature, stored as the "inCall" boolean in the
 * "MyPrefs" preferences, and opens the settings, theme and preview screens. On creation it calls
 * the ad helpers. It then sends the user to the overlay-permission settings and the
 * notification-listener settings when those are not yet granted. Turning the switch on also runs
 * deviceCheck, which may show a dialog leading to a brand-specific autostart settings screen.
 */
package com.solvidor.coolledcallerscreen;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

public class DEV_STCH_MainActivity extends AppCompatActivity {

    public static String id = "Dev_Caller_Color_Screen_LED_Flash";

    ImageView callerIdIV;
    SharedPreferences sharedpreferences;
    /**
     * One editor is shared by every toggle; its changes reach storage only when commit is called
     * in the click handler.
     */
    SharedPreferences.Editor editor;


    /**
     * Cached copy of "inCall", read again from preferences on each tap before it is used.
     */
    boolean in = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        AllAdsKeyPlace.LoadInterstitialAds(DEV_STCH_MainActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(DEV_STCH_MainActivity.this);

        AllCommonAds.NativeAdd(DEV_STCH_MainActivity.this, findViewById(R.id.adsContainer));



        // The overlay permission check exists only from API 23; on older versions nothing is
        // checked or requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(getApplicationContext(), "Please Enable apllication Permission", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package URI makes the settings screen open on this app's own entry rather
                // than the full list of apps.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }

        // Checks whether this app's package is among the enabled notification listeners; if not,
        // it opens the listener settings with request code 159.
        if (!NotificationManagerCompat.getEnabledListenerPackages(getApplicationContext()).contains(getApplicationContext().getPackageName())) {
            //notification listener is not enabled, open its settings
            startActivityForResult(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 159);

        }
        callerIdIV = findViewById(R.id.callerIdIV);


        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();


        in = sharedpreferences.getBoolean("inCall", false);

        // Only the on state is set here; when the flag is false, the switch keeps the image the
        // layout gives it.
        if (in) {
            callerIdIV.setImageResource(R.drawable.on_switch);
        }

        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();

            }
        });

        callerIdIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                in = sharedpreferences.getBoolean("inCall", false);
                // The flag was just read again from preferences, so the toggle follows the stored
                // value. For example, a stored true writes false and shows the off image.
                if (in) {
                    editor.putBoolean("inCall", false);
                    callerIdIV.setImageResource(R.drawable.off_switch);

                } else {
                    // The autostart dialog does not block, so the flag is saved as true whether or
                    // not the user accepts it.
                    deviceCheck();

                    editor.putBoolean("inCall", true);
                    callerIdIV.setImageResource(R.drawable.on_switch);

                }
                // commit writes synchronously, so the new value is stored before the click handler
                // returns.
                editor.commit();
            }
        });


        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DEV_STCH_MainActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.openVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DEV_STCH_MainActivity.this, DEV_STCH_ThemeActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.previewBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(DEV_STCH_MainActivity.this, DEV_STCH_Preview.class);
                startActivity(intent);
            }
        });



    }

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed(), so this method by itself does not close the
        // activity.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(DEV_STCH_MainActivity.this);
    }


    /**
     * Filled in by deviceCheck before its dialog is shown, and read by the Allow handler when the
     * button is tapped.
     */
    String TITLE, PACKAGE_NAME, PACKAGE_ACITIVITY;

    /**
     * Picks an autostart settings screen by manufacturer or brand and shows a dialog offering to
     * open it. On a device that matches no check, nothing is shown.
     */
    public void deviceCheck() {
        final String manufacturer = Build.MANUFACTURER;
        AlertDialog.Builder builder = new AlertDialog.Builder(DEV_STCH_MainActivity.this);
        // TITLE may still be null on the first call; each matching branch sets the title again
        // before showing the dialog.
        builder.setTitle(this.TITLE);
        builder.setMessage("This devices require additional auto start permission to work properly.");
        builder.setPositiveButton("Allow", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The component is built from PACKAGE_NAME and PACKAGE_ACITIVITY as they stand
                // when Allow is tapped. Any exception, such as the target screen not existing on
                // the device, is caught and ignored, and the toast is then skipped.
                try {
                    Intent intent = new Intent();
                    intent.setComponent(new ComponentName(DEV_STCH_MainActivity.this.PACKAGE_NAME, DEV_STCH_MainActivity.this.PACKAGE_ACITIVITY));
                    DEV_STCH_MainActivity.this.startActivity(intent);
                    Toast.makeText(DEV_STCH_MainActivity.this, "Turn on autostart for this app from the list", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }
            }
        });
        // The first check uses Build.MANUFACTURER and the next two use Build.BRAND, each compared
        // without regard to case.
        if (manufacturer.equalsIgnoreCase("Xiaomi")) {
            this.TITLE = "Xiaomi device detected";
            this.PACKAGE_NAME = "com.miui.securitycenter";
            this.PACKAGE_ACITIVITY = "com.miui.permcenter.autostart.AutoStartManagementActivity";
            builder.setTitle(this.TITLE);
            builder.show();
        } else if (Build.BRAND.equalsIgnoreCase("Letv")) {
            this.TITLE = "Letv device detected";
            this.PACKAGE_NAME = "com.letv.android.letvsafe";
            this.PACKAGE_ACITIVITY = "com.letv.android.letvsafe.AutobootManageActivity";
            builder.setTitle(this.TITLE);
            builder.show();
        } else if (Build.BRAND.equalsIgnoreCase("vivo")) {
            this.TITLE = "vivo device detected";
            this.PACKAGE_NAME = "com.vivo.permissionmanager";
            this.PACKAGE_ACITIVITY = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
            builder.setTitle(this.TITLE);
            builder.show();
        }

        // This brand check stands outside the chain above, so it is evaluated even when an earlier
        // branch has already matched and shown a dialog.
        if (Build.BRAND.equalsIgnoreCase("oppo")) {
            this.TITLE = "oppo device detected";
            this.PACKAGE_NAME = "com.coloros.safecenter";
            this.PACKAGE_ACITIVITY = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
            builder.setTitle(this.TITLE);
            builder.show();
        }
    }

}
