/*
 * Shows the promoted apps held by AppController in a RecyclerView, one skip_row per app. A row tap
 * hands the app's link to SdkCommonPlace.getApp, and Skip starts DEV_STCH_MainActivity and
 * finishes this screen. Back goes through the back-press interstitial instead of the default
 * behaviour.
 */
package com.solvidor.coolledcallerscreen.AdClasses;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solvidor.coolledcallerscreen.DEV_STCH_MainActivity;
import com.solvidor.coolledcallerscreen.R;
import com.solvidor.coolledcallerscreen.sdkData.AppController;
import com.sdk.ads.SdkCommonPlace;
import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.sdkData.AllHotlink;

import java.util.ArrayList;

/**
 * Lists the promoted apps from the server; a tap opens an app's link and Skip goes on to the home
 * screen.
 */
public class SkipActivity extends AppCompatActivity {

    ArrayList<AllHotlink> apps;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skip);

        // The list is read from AppController once, in onCreate, and the adapter reads it
        // directly, so it must be filled before this screen starts. A null list here makes
        // getItemCount throw NullPointerException.
        apps = AppController.getInstance().skip_exitsdkdatashowing;
        RecyclerView rcvSkip = findViewById(R.id.rcvSkip);
        // No layout manager is set here, so the RecyclerView must get one from its XML layout, or
        // it shows no rows.
        rcvSkip.setAdapter(new AppAdapter());

        findViewById(R.id.skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SkipActivity.this, DEV_STCH_MainActivity.class));
                // finish() takes this screen off the back stack, so pressing back on the home
                // screen does not return here.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; AllAdsKeyPlace finishes the activity after the ad, or
        // at once when there is none.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }

    class AppAdapter extends RecyclerView.Adapter<AppAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            ImageView appIcon;
            TextView appName;

            Holder(View itemView) {
                super(itemView);
                appIcon = itemView.findViewById(R.id.appIcon);
                appName = itemView.findViewById(R.id.appName);
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(SkipActivity.this).inflate(R.layout.skip_row, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final AllHotlink app = apps.get(position);
            holder.appName.setText(app.getAppName());
            Glide.with(SkipActivity.this).load(app.getAppIcon()).into(holder.appIcon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's app, so a recycled holder gets a fresh
                    // listener on each bind and never opens the previous row's link.
                    SdkCommonPlace.getApp(SkipActivity.this, app.getAppLink());
                }
            });
        }

        @Override
        public int getItemCount() {
            return apps.size();
        }
    }
}
