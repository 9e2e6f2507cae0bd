/*
 * Shows a grid of bundled video thumbnails and opens DEV_STCH_SetTheme for the tapped one.
 * populateGrid first fills the static videoNames with an android.resource URI for each raw
 * resource, then lists the assets "thumb" folder for the grid images. A tap stores its position in
 * the static pos and sets DEV_STCH_SetTheme.from to 0 before starting that screen, which reads pos
 * and videoNames back, so one grid position indexes both lists.
 */
package com.solvidor.coolledcallerscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;
import com.sdk.ads.adsCode.AllCommonAds;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class DEV_STCH_ThemeActivity extends Activity {

    RelativeLayout toolbar;
    ImageView back;
    TextView toolbar_title;
    GridView bgGrid;
    ArrayList<String> bgPath;
    String  assetFolder="thumb",bglist[];
    DEV_STCH_VideoThumbAdapter adapter;
    /**
     * Static so DEV_STCH_SetTheme can read the tapped position; it keeps the last value until the
     * next tap.
     */
    public static int pos;

    ImageView ivonline;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Rebuilt on each populateGrid call; static so the set screen reads the same list.
     */
    public static ArrayList<String> videoNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);

        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        FrameLayout adsFrame = findViewById(R.id.adsContainer);
        RelativeLayout bannerLayout = findViewById(R.id.bannerLayout);
        AllCommonAds.NativeBannerAds(this, adsFrame, bannerLayout);

        toolbar = findViewById(R.id.toolbar);
        back = findViewById(R.id.back);
        toolbar_title = findViewById(R.id.toolbar_title);
        ivonline=findViewById(R.id.ivonline);

        toolbar_title.setTypeface(Typeface.createFromAsset(getAssets(),"fontface/font.otf"));

        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();

        // Must run before the click listener is set below, since populateGrid is what assigns
        // bgGrid.
        populateGrid();

        bgGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pos = position;
                DEV_STCH_SetTheme.from = 0;
                startActivity(new Intent(DEV_STCH_ThemeActivity.this, DEV_STCH_SetTheme.class));
            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        setLayout();
    }

    public void populateGrid(){
        bgGrid = findViewById(R.id.bgGrid);
        // Created before listRaw, which appends to it.
        videoNames = new ArrayList<String>();
        listRaw();
        bgPath=new ArrayList<String>();
        try{
            bglist=getApplicationContext().getResources().getAssets().list(assetFolder);
        }catch (IOException e) {
            e.printStackTrace();
        }
        for(String videoName:bglist){
            bgPath.add(assetFolder+"/"+videoName);
        }
        try {
            if (bgPath != null) {
                adapter = new DEV_STCH_VideoThumbAdapter(this, bgPath);
                bgGrid.setAdapter(adapter);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void listRaw(){

        // Reads every public field of the generated R.raw class by reflection; each holds a raw
        // resource id, and the Java API promises no particular order for the fields.
        Field[] fields = R.raw.class.getFields();
        for(int count=0; count < fields.length; count++){
            Log.i("Raw Asset: ", fields[count].getName());

            try {
                videoNames.add("android.resource://" + getPackageName() + "/" + fields[count].getInt(fields[count]));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Takes a View so it can serve as an android:onClick handler from a layout.
     */
    public void onlineVideo(View view){
        startActivity(new Intent(this,OnlineVideo.class));
    }

    public void setLayout(){
        // The toolbar is full width and 168/1920 of the screen height, for example 224 px on a
        // 2560 px tall screen.
        toolbar.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels,getResources().getDisplayMetrics().heightPixels*168/1920));

        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(100*getResources().getDisplayMetrics().widthPixels/1080,100*getResources().getDisplayMetrics().heightPixels/1920);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        // The margin is 32 raw pixels and is not scaled like the sizes.
        params.leftMargin=32;
        back.setLayoutParams(params);

        // The existing params are edited in place rather than replaced, so the parent's params
        // type is kept; this runs in onCreate, before the first layout pass reads them.
        ivonline.getLayoutParams().width=566*getResources().getDisplayMetrics().widthPixels/1080;
        ivonline.getLayoutParams().height=120*getResources().getDisplayMetrics().heightPixels/1920;
    }
    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }
}
