/*
 * Lists online videos once a background load, tracked by Constant.load, has finished. onCreate
 * shows a blocking progress dialog when a network is up, sets up the toolbar, reads the screen
 * size and then calls init, which needs both. init polls Constant.load on the main thread: 1
 * copies SplashActivity.videos into a TrendAdapter, 2 shows a network error, and any other value
 * checks again every 500 ms. onDestroy clears the handler so polling stops along with the screen.
 */
package com.solvidor.coolledcallerscreen;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.solvidor.coolledcallerscreen.util.Constant;
import com.solvidor.coolledcallerscreen.util.RVGridSpacing;
import com.solvidor.coolledcallerscreen.util.TrendAdapter;
import com.solvidor.coolledcallerscreen.util.Videos;
import com.google.android.material.snackbar.Snackbar;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

import java.util.ArrayList;

public class OnlineVideo extends AppCompatActivity {
RelativeLayout relmain,toolbar;
RecyclerView rcvvideo;
ArrayList<Videos> videos=new ArrayList<>();
ArrayList<Videos> videosbackup=new ArrayList<>();
TrendAdapter adapter;
TextView toolbar_title;
Snackbar snack;
public ProgressDialog dialog;
Handler handler;
ImageView back;
ProgressBar pbar;
/**
 * Screen size in pixels, read before init uses width for the grid spacing.
 */
int width,height;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_video);
        
        // Not cancelable, so the user waits until the poll sees a final load state.
        dialog=new ProgressDialog(this);
        dialog.setMessage("please wait...");
        dialog.setCancelable(false);
        if(isNetworkAvailable()) {
            dialog.show();
        }

        // Runs before init, which sets the title on the toolbar_title found here.
        setToolBar();
        relmain=findViewById(R.id.reltrendmain);
        rcvvideo=findViewById(R.id.rcvtrend);
        pbar=findViewById(R.id.pbar);

        width=getResources().getDisplayMetrics().widthPixels;
        height=getResources().getDisplayMetrics().heightPixels;
        init();
    }
    public void init() {
        toolbar_title.setText(R.string.online_video);

        // Spacing scales with the screen as width*15/1080: 15 px on a 1080 px screen, 10 px on
        // 720.
        rcvvideo.addItemDecoration(new RVGridSpacing(3, width * 15 / 1080, true));
        rcvvideo.setVisibility(View.INVISIBLE);
        pbar.setVisibility(View.VISIBLE);
        handler=new Handler();
        // The first check runs at once (delay 0); the runnable reposts itself until load is 1 or
        // 2, after which it stops.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (Constant.load==1){
                    dialog.dismiss();
                    // A fresh copy is taken, so later changes to SplashActivity.videos do not
                    // alter the shown list; videosbackup then refers to that same copy.
                    videos=new ArrayList<>(SplashActivity.videos);
                    videosbackup = videos;
                    adapter=new TrendAdapter(OnlineVideo.this,videosbackup,relmain);
                    rcvvideo.setAdapter(adapter);
                    pbar.setVisibility(View.GONE);
                    rcvvideo.setVisibility(View.VISIBLE);
                }
                else if (Constant.load==2){
                    dialog.dismiss();
                    // The error snackbar has no action and stays until dismissed, and the list
                    // stays hidden.
                    snack = Snackbar.make(relmain,"Network Error", Snackbar.LENGTH_INDEFINITE);
                    snack.show();
                    pbar.setVisibility(View.GONE);
                }
                else {
                    pbar.setVisibility(View.VISIBLE);
                    // Any other value is treated as still loading, so the check runs again in 500
                    // ms.
                    handler.postDelayed(this,500);
                }
            }
        },0);
    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }

    @Override
    protected void onDestroy() {
        // Removes every pending poll so the runnable does not touch views after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void setToolBar() {
        toolbar = findViewById(R.id.toolbar);
        back = findViewById(R.id.back);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar_title.setTypeface(Typeface.createFromAsset(getAssets(), "fontface/font.otf"));



        // Same scaling as the theme list toolbar: full width and 168/1920 of the height, with the
        // back button at 100/1080 by 100/1920 and a fixed 32 px left margin.
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels * 168 / 1920));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100 * getResources().getDisplayMetrics().widthPixels / 1080, 100 * getResources().getDisplayMetrics().heightPixels / 1920);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.leftMargin = 32;
        back.setLayoutParams(params);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Only decides whether the dialog is shown; the load state is polled either way.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
