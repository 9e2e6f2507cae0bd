/*
 * Binds a list of Videos into a RecyclerView. Each row shows a thumbnail and a play icon, both
 * sized from the screen's pixel dimensions. For each position, a thumbnail path is derived from
 * the video path and loaded with Glide. A click on the row checks connectivity first. If a network
 * is connected, it sets DEV_STCH_SetTheme's static from flag to 1 and starts that activity with
 * title, path and thumb extras. Otherwise it shows a Snackbar on the view passed to the
 * constructor.
 */
package com.solvidor.coolledcallerscreen.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solvidor.coolledcallerscreen.DEV_STCH_MainActivity;
import com.solvidor.coolledcallerscreen.DEV_STCH_SetTheme;
import com.solvidor.coolledcallerscreen.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class TrendAdapter extends RecyclerView.Adapter<TrendAdapter.MyViewHolder> {

    Context context;
    ArrayList<Videos> video;
    /**
     * Screen pixel size is read once in the constructor, and onBindViewHolder scales item sizes
     * against a 1080x1920 reference.
     */
    int width,height;

    View sview;
    public TrendAdapter(Context context, ArrayList<Videos> video,View sview) {
        this.context = context;
        this.video = video;

        this.sview = sview;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.width = displayMetrics.widthPixels;
        this.height = displayMetrics.heightPixels;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ImageView ivplay;

        RelativeLayout relvid;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.vidImage);
            relvid=itemView.findViewById(R.id.relvid);
            ivplay=itemView.findViewById(R.id.ivplay);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(((LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                inflate(R.layout.svideo_row,parent,false));
    }
    /**
     * Returns true only when an active network exists and reports connected, so a null active
     * network gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

       // The play icon is a square 100/1080 of the screen width, with multiplication done before
       // the integer division so precision is kept. For example, a 720-wide screen gives
       // 72000/1080 = 66 px.
       RelativeLayout.LayoutParams lp=new
                RelativeLayout.LayoutParams(((width*100)/1080),
                (width*100)/1080);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.ivplay.setLayoutParams(lp);
        // The video cell is 340/1080 of the width by 600/1920 of the height, so on a 720x1280
        // screen it is 226 x 400 px.
        RelativeLayout.LayoutParams lp1=new
                RelativeLayout.LayoutParams(((width*340)/1080),
                ((height*600)/1920));
        lp1.addRule(RelativeLayout.CENTER_IN_PARENT);
        holder.relvid.setLayoutParams(lp1);


        // Thumbnail lives in the "thumbs" subfolder as .webp next to the video
        final String thumb=video.get(position).getPath().
                replace(DEV_STCH_MainActivity.id,DEV_STCH_MainActivity.id+"/thumbs")
                .replace(".mp4",".webp");

        // Both listener callbacks return true, so Glide does not apply the result to the target
        // itself, and onResourceReady sets the drawable by hand.
        Glide.with(context)
                .load(thumb)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                        System.out.println("AAA : onLoadFailed image thumb");
                        // On failure, the same thumb path is requested once more without a
                        // listener, so a second failure does not come back into this callback.
                        Glide.with(context)
                                .load(thumb)
                                .into(holder.imageView);



                        return true;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        holder.imageView.setImageDrawable(resource);
                        holder.imageView.invalidate();
                        System.out.println("AAA : onResourceReady image thumb");
                        return true;


                    }
                })

                .into(holder.imageView);



        // The click uses the position captured when this holder was bound, not the holder's
        // current adapter position.
        holder.relvid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(isNetworkAvailable())
                {
                    // The static field is set before startActivity, so it already holds 1 when the
                    // activity starts.
                    DEV_STCH_SetTheme.from=1;
                    Intent intent = new Intent(context, DEV_STCH_SetTheme.class);
                    // The extras pass the original video path together with the derived .webp
                    // thumbnail path.
                    intent.putExtra("title", video.get(position).getTitle());
                    intent.putExtra("path", video.get(position).getPath());
                    intent.putExtra("thumb", thumb);
                    context.startActivity(intent);
                }
                else
                {
                    Snackbar.make(sview,"No Internet Connection",Snackbar.LENGTH_SHORT).show();
                }


            }
        });

    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor; the adapter keeps that
        // reference, so changes made to it by the caller need a notify call before rows update.
        return video.size();
    }
}
