/*
 * Shows the flash and vibrate switches and a flash speed slider, all kept in the private "MyPrefs"
 * preferences. On create it loads ads, opens the overlay permission page on API 23+ when overlays
 * aren't allowed, and opens notification listener settings when this package is not an enabled
 * listener. It then restores each switch image and the slider from the stored values. A tap flips
 * the stored boolean and swaps the image, and releasing the slider stores its position and a
 * derived speed. Turning flash on opens the camera, which onDestroy releases.
 */
package com.solvidor.coolledcallerscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.util.Set;

public class SettingsActivity extends AppCompatActivity implements View.OnClickListener {

    public final static String START = "start";


    /**
     * Filled by getCamera from the camera it opens.
     */
    Camera.Parameters params;
    /**
     * Camera handle held by this activity: getCamera opens it, and releaseCamera frees it and sets
     * it back to null.
     */
    private Camera camera;
    ImageView flashIV, vibrateIV;
    boolean flash = false;
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;

    SeekBar flashSeek;
    /**
     * Current slider position, restored from "seekvlaue" and saved only when the user lets go of
     * the slider.
     */
    int valueSeek = 0;

    boolean vibr = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        AllAdsKeyPlace.LoadInterstitialAds(SettingsActivity.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(SettingsActivity.this);
        AllCommonAds.NativeAdd(SettingsActivity.this, findViewById(R.id.adsContainer));

        ImageView imgBack = findViewById(R.id.img_back);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Settings.canDrawOverlays exists only from API 23, so older versions skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(SettingsActivity.this)) {
                Toast.makeText(getApplicationContext(), "Please Enable apllication Permission", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package URI opens this app's own overlay page rather than the list of all
                // apps.
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }

        // Reads the system list of packages whose notification listener is enabled.
        Set<String> notificationListeners = NotificationManagerCompat.getEnabledListenerPackages(getApplicationContext());
        if (!notificationListeners.contains(getApplicationContext().getPackageName())) {
            //notification  permission is not granted open a prompt to ask  user to give permission
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            startActivityForResult(intent, 159);
        }

        sharedpreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // One editor serves the whole activity, and every change below is written with commit.
        editor = sharedpreferences.edit();


        vibrateIV = findViewById(R.id.vibrateIV);

        // Only the on image is set here; when the stored flag is false the layout's own image
        // stays.
        vibr = sharedpreferences.getBoolean("vibrate", false);
        if (vibr)
            vibrateIV.setImageResource(R.drawable.on_switch);


        vibrateIV.setOnClickListener(this);


        flashIV = findViewById(R.id.flashIV);

        flash = sharedpreferences.getBoolean("flash", false);
        if (flash)
            flashIV.setImageResource(R.drawable.on_switch);

        flashIV.setOnClickListener(this);

        // Flash speed seek bar
        flashSeek = findViewById(R.id.flashSeek);

        // The stored position is capped at 200, so a stored 350 restores the slider to 200.
        int def = sharedpreferences.getInt("seekvlaue", 0);
        if(def>=200)def =200;
        flashSeek.setProgress(def);
        // Also set here so that letting go without moving saves the restored value rather than 0.
        valueSeek = def;

        flashSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                valueSeek = progress;

                Log.e("seek", valueSeek + "");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // flashspeed is 1200 minus the position: position 0 stores 1200 and position 200
                // stores 1000, so moving right stores a smaller number.
                editor.putInt("seekvlaue", valueSeek);
                editor.putInt("flashspeed", 1200 - valueSeek);
                editor.commit();
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(SettingsActivity.this);
    }

    @Override
    protected void onDestroy() {
        releaseCamera();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Each branch rereads its flag from preferences rather than the field, writes the opposite
        // value, swaps the image and commits.
        switch (view.getId()) {

            case R.id.flashIV:

                flash = sharedpreferences.getBoolean("flash", false);
                if (flash) {
                    editor.putBoolean("flash", false);
                    flashIV.setImageResource(R.drawable.off_switch);

                } else {
                    editor.putBoolean("flash", true);

                    // Turning flash on opens the camera here; it stays held until the next
                    // getCamera call or onDestroy.
                    getCamera();

                    flashIV.setImageResource(R.drawable.on_switch);
                }

                editor.commit();
                break;

            case R.id.vibrateIV:

                vibr = sharedpreferences.getBoolean("vibrate", false);
                if (vibr) {
                    editor.putBoolean("vibrate", false);
                    vibrateIV.setImageResource(R.drawable.off_switch);

                } else {
                    editor.putBoolean("vibrate", true);
                    vibrateIV.setImageResource(R.drawable.on_switch);
                }

                editor.commit();
                break;

        }
    }

    /**
     * Releases any held camera first, so camera is null at the check and every call opens a fresh
     * one; any RuntimeException from opening or reading parameters is logged and leaves camera
     * null.
     */
    public void getCamera() {
        releaseCamera();
        if (camera == null) {
            try {
                camera = Camera.open();
                params = camera.getParameters();

            } catch (RuntimeException e) {
                Log.d("Camera Error: ", e.getMessage());
            }
        }
    }

    /**
     * Does nothing when no camera is held; nulling the field lets getCamera open a new one later.
     */
    public void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }


}
