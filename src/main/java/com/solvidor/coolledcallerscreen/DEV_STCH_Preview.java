/*
 * Shows a mock incoming-call screen: a looping background video, name and number text in a bundled
 * bold font, a photo, and bouncing accept and decline buttons sized relative to the screen. The
 * video source is the "videouri" string from "MyPrefs", or a bundled raw video when none is
 * stored. Both buttons only trigger the back handler.
 */
package com.solvidor.coolledcallerscreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.sdk.ads.adsCode.AllAdsKeyPlace;

import de.hdodenhof.circleimageview.CircleImageView;

public class DEV_STCH_Preview extends Activity {

    VideoView videoView;
    SharedPreferences sharedPreferences;

    TextView nameTV, numberTV;

    CircleImageView photoIV;

    ImageView accept, decline;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incoming_layout);

        AllAdsKeyPlace.LoadInterstitialAds(DEV_STCH_Preview.this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(DEV_STCH_Preview.this);

        videoView = findViewById(R.id.video);

        photoIV = findViewById(R.id.photoIV);
        nameTV = findViewById(R.id.nameTV);
        numberTV = findViewById(R.id.numberTV);

        Typeface typeface = Typeface.createFromAsset(getAssets(), "fontface/fontbold.otf");

        nameTV.setTypeface(typeface);
        numberTV.setTypeface(typeface);

        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        String myuri = sharedPreferences.getString("videouri", null);
        // A null value means no video was chosen, so the bundled raw resource plays through an
        // android.resource URI built from the package name and resource id.
        if (myuri == null) {
            // default bundled raw video resource
            String uriPath = "android.resource://" + this.getPackageName() + "/" + R.raw.v2;
            videoView.setVideoPath(uriPath);
            videoView.start();

            // Restarting on completion makes the video loop; the stored-URI branch below does the
            // same.
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                }
            });

        } else {
            Log.e("uriii", myuri);
            // The stored string is passed to the player exactly as it was saved.
            videoView.setVideoPath(myuri);
            videoView.start();

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    videoView.start();
                }
            });
        }

        accept = findViewById(R.id.accept);
        decline = findViewById(R.id.decline);

        // One Animation instance is shared by both buttons, so they bounce in step.
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);

        accept.startAnimation(animation);
        decline.startAnimation(animation);

        // Neither button answers or rejects anything; both only go to onBackPressed.
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Runs after all views are found, because setLayout uses photoIV, accept and decline.
        setLayout();

    }

    /**
     * Scales sizes from a 1080x1920 reference screen, multiplying before dividing so integer
     * division loses less. On a 720x1280 screen the photo is 324*720/1080 = 216 px square, and
     * each button is 145 by 145 px. Button width follows screen width and height follows screen
     * height, so the buttons are square only when the aspect ratio is 9:16.
     */
    public void setLayout(){
        photoIV.setLayoutParams(new LinearLayout.LayoutParams(324*getResources().getDisplayMetrics().widthPixels/1080, 324*getResources().getDisplayMetrics().widthPixels/1080));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(218*getResources().getDisplayMetrics().widthPixels/1080, 218*getResources().getDisplayMetrics().heightPixels/1920);
        accept.setLayoutParams(params);
        decline.setLayoutParams(params);
    }

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed(), so this method by itself never finishes the
        // activity.
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(DEV_STCH_Preview.this);
    }
}
