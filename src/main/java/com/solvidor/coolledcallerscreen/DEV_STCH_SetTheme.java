/*
 * Previews an animated call screen that plays a chosen video in a loop and, when the set button is
 * pressed, stores that video's location under the "videouri" preference. The static from chooses
 * the source: 0 means a bundled raw video picked by DEV_STCH_ThemeActivity.pos from its
 * videoNames, and any other value means a remote video whose title, path and thumb arrive as
 * intent extras. The download flag links the parts: when it is 1, onSet saves at once; when it is
 * 0, onSet runs startDownload, whose VideoDownloader task writes the file and saves its path when
 * it finishes.
 */
package com.solvidor.coolledcallerscreen;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.solvidor.coolledcallerscreen.util.Helper;
import com.google.android.material.snackbar.Snackbar;
import com.sdk.ads.adsCode.AllAdsKeyPlace;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DEV_STCH_SetTheme extends Activity {
    TextView nameTV,numberTV;
    CircleImageView photoIV;
    ImageView ivthumb,accept,decline,setTheme;
    ProgressBar pbar;

    /**
     * Location the preview plays and the set button saves: an android.resource URI, a remote path
     * from the intent, or an absolute file path once the video is on disk.
     */
    String uri;
    /**
     * 1 when uri can be saved as it is, 0 (the default) when the video must be downloaded first;
     * it is only set in onCreate.
     */
    int download;
    VideoView videoView;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    String title,path,thumb;
/**
 * Set by the launching screen before startActivity; DEV_STCH_ThemeActivity sets it to 0 for
 * bundled videos. Being static, it keeps its last value for later launches.
 */
public static    int from;
    public static boolean isDef;
    RelativeLayout videoLay;
    Snackbar snack;
    Context context;
    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_theme);

        context=this;
        AllAdsKeyPlace.LoadInterstitialAds(this);
        AllAdsKeyPlace.ShowInterstitialAdsOnCreate(this);
        videoView = findViewById(R.id.video);
        photoIV = findViewById(R.id.photoIV);
        nameTV = findViewById(R.id.nameTV);
        numberTV= findViewById(R.id.numberTV);
        ivthumb = findViewById(R.id.ivthumb);
        pbar = findViewById(R.id.pbar);
        accept = findViewById(R.id.accept);
        decline = findViewById(R.id.decline);
        setTheme = findViewById(R.id.setTheme);
        videoLay = findViewById(R.id.videoLay);
Typeface tf=Typeface.createFromAsset(getAssets(),"fontface/fontbold.otf");
nameTV.setTypeface(tf);
numberTV.setTypeface(tf);
        // Same "MyPrefs" file that DEV_STCH_ThemeActivity opens; the chosen theme is written here
        // under "videouri".
        sharedPreferences = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        editor=sharedPreferences.edit();
        if (DEV_STCH_ThemeActivity.pos > 5)
            uri = DEV_STCH_ThemeActivity.videoNames.get(1);
        else
            uri = DEV_STCH_ThemeActivity.videoNames.get(DEV_STCH_ThemeActivity.pos);
        uri = null;
        if(from==0){
            // Positions above 5 fall back to index 1: pos 7 plays videoNames.get(1), while pos 3
            // plays videoNames.get(3).
            if (DEV_STCH_ThemeActivity.pos > 5)
                uri = DEV_STCH_ThemeActivity.videoNames.get(1);
            else
                uri = DEV_STCH_ThemeActivity.videoNames.get(DEV_STCH_ThemeActivity.pos);

            // Bundled raw videos need no download, so onSet can save uri straight away.
            download = 1;

        }else {
            // Online branch: path is the remote address to stream and download, and title names
            // the local copy.
            title = getIntent().getStringExtra("title");
            path = getIntent().getStringExtra("path");
            thumb = getIntent().getStringExtra("thumb");
            isDef = true;
            ivthumb.setVisibility(View.VISIBLE);
                ivthumb.setImageResource(R.mipmap.thumb);
            uri = path;

            // A copy saved by an earlier download is reused: for a title "Neon" the file is
            // <download dir>/Neon.mp4, and if it exists it plays from disk and needs no new
            // download.
            String filePath = Helper.getDownPath(context) + File.separator + title + ".mp4";
            File dest = new File(filePath);
            if (dest.exists()) {
                download = 1;
                uri = dest.getAbsolutePath();
            }
        }
        // The progress bar stays up until the player reports that it is prepared.
        videoView.setVideoPath(uri);
        pbar.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
            @Override
            public void onPrepared(MediaPlayer mp) {
                pbar.setVisibility(View.GONE);
                ivthumb.setVisibility(View.GONE);
                videoView.start();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });
        // One animation instance is shared, so the accept and decline buttons bounce together.
        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce);
        accept.startAnimation(myAnim);
        decline.startAnimation(myAnim);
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
        setTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSet();
            }
        });
        setLayout();
    }

    /**
     * Hides the set button so it cannot be pressed twice while a download runs; the download task
     * shows it again on failure.
     */
    public void onSet(){
        setTheme.setVisibility(View.INVISIBLE);
        // Any exception from the player is ignored, so the save or the download still goes ahead.
        try{
            if (videoView.isPlaying())
                videoView.pause();
        }catch (Exception e){}
        if (download == 0)
            startDownload();

        else {
            // commit writes synchronously, so the new value is stored before the screen goes back.
            editor.putString("videouri", uri);
            editor.commit();
            Toast.makeText(this, "Theme is set Sucessfully", Toast.LENGTH_SHORT).show();
            onBackPressed();
        }
    }

    /**
     * The target path must match the one checked in onCreate (Helper.getDownPath, then title, then
     * ".mp4"), so a finished download is found on the next visit.
     */
    public void startDownload(){
        pbar.setVisibility(View.VISIBLE);
        String filePath = Helper.getDownPath(context) + File.separator+ title + ".mp4";
        File dest = new File(filePath);
        if (dest.exists()){
            uri = dest.getAbsolutePath();
        }
        else if (isNetworkAvailable())
            new VideoDownloader().execute(path, filePath);
        else{
            // With no network, an indefinite snackbar waits for Retry, which calls startDownload
            // again (checking the file and the network afresh) and then dismisses itself.
            snack=Snackbar.make(videoLay,"No Internet Connection",Snackbar.LENGTH_INDEFINITE).setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startDownload();
                    snack.dismiss();
                }
            });
            snack.setActionTextColor(Color.RED);
            snack.show();

        }
    }

    /**
     * Counts as online only when an active network exists and reports itself connected; a null
     * from getActiveNetworkInfo means offline.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Runs the download off the main thread: params[0] is the URL and params[1] the destination
     * path.
     */
    class VideoDownloader extends AsyncTask<String, Long, Boolean> {

        /**
         * Set only once the body is about to be written; onPostExecute checks it, so it stays null
         * when the request fails before any file is opened.
         */
        private File mediaFile;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Boolean doInBackground(String... params) {

            Call call;
            try {
                OkHttpClient okHttpClient = new OkHttpClient();
                Request.Builder builder = new Request.Builder();
                builder.url(params[0]).get();
                call = okHttpClient.newCall(builder.build());
                Response response = call.execute();
                // Only 200 and 201 count as success; any other status closes the response and
                // reports false without creating a file.
                if (response.code() == 200 || response.code() == 201) {
                    InputStream inputStream = response.body().byteStream();
                    FileOutputStream fileOutputStream = null;
                    try {
                        byte data[] = new byte[1024 * 4];
                        // OkHttp's contentLength is -1 when the server sends no length, so
                        // fileSize may be -1 in the progress values.
                        long fileSize = response.body().contentLength();
                        long total = 0;

                        int count;

                        mediaFile = new File(params[1]);
                        fileOutputStream = new FileOutputStream(mediaFile);

                        // Progress is published as (bytes so far, total size), for example (8192,
                        // 1048576) after two full 4 KiB chunks of a 1 MiB file; onProgressUpdate
                        // only passes it to super.
                        publishProgress(0L, fileSize);

                        // Copies in 4 KiB chunks. Cancelling stops after the current chunk and
                        // deletes the partial file.
                        while ((count = inputStream.read(data)) != -1) {
                            fileOutputStream.write(data, 0, count);
                            total += count;
                            publishProgress(total, fileSize);

                            if (isCancelled()) {
                                mediaFile.delete();
                                break;
                            }
                        }

                    } catch (IOException e) {
                        // A cut-off download is not kept as the theme.
                        mediaFile.delete();
                        return false;
                    } finally {
                        // Both streams are closed whether the copy finished, was cancelled or
                        // failed; an error while closing is only logged.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    response.close();
                    return false;
                }
            } catch (IOException e) {
                // Request or connection errors end the task with false; no file has been opened in
                // this case.
                e.printStackTrace();
                return false;
            }
            return null;
        }

        @Override
        public void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // The spinner shown by startDownload is hidden whatever the outcome.
            pbar.setVisibility(View.GONE);
            // Success is judged only by the file existing, not by the result value: a failed
            // download leaves no file. Then the set button shows again for another try.
            if (mediaFile != null) {
                if (mediaFile.exists()) {
                    uri = mediaFile.getAbsolutePath();
                    editor.putString("videouri", uri);
                    editor.commit();
                    Toast.makeText(DEV_STCH_SetTheme.this, "Theme is set Sucessfully", Toast.LENGTH_SHORT).show();
                    onBackPressed();
                    return;
                }
            }
            setTheme.setVisibility(View.VISIBLE);
            Toast.makeText(DEV_STCH_SetTheme.this, "Download Failed", Toast.LENGTH_SHORT).show();

        }
    }
    public void setLayout(){
        // Sizes are scaled from a 1080x1920 design. On a 720 px wide screen the photo becomes
        // 324*720/1080 = 216 px square; width is used for both sides so the photo stays round.
        photoIV.setLayoutParams(new LinearLayout.LayoutParams(324 * getResources().getDisplayMetrics().widthPixels / 1080, 324 * getResources().getDisplayMetrics().widthPixels / 1080));



        // Accept and decline share one params object, 218 design pixels scaled by width and by
        // height separately; on 1440x2560 both become 218*1440/1080 = 290 by 218*2560/1920 = 290
        // px.
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(218*getResources().getDisplayMetrics().widthPixels/1080,218*getResources().getDisplayMetrics().heightPixels/1920);
        accept.setLayoutParams(params);
        decline.setLayoutParams(params);


        // The set button keeps its 513x144 design ratio only on screens with a 9:16 shape, since
        // each side scales with its own axis.
        setTheme.setLayoutParams(new LinearLayout.LayoutParams(513*getResources().getDisplayMetrics().widthPixels/1080,144*getResources().getDisplayMetrics().heightPixels/1920));

    }

    @Override
    public void onBackPressed() {
        AllAdsKeyPlace.ShowInterstitialAdsOnBack(this);
    }
}
