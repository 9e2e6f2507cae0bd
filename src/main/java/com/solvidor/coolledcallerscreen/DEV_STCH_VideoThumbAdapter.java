package com.solvidor.coolledcallerscreen;

import android.content.Context;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class DEV_STCH_VideoThumbAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<String> asset_path;
    int width,height;

    /**
     * The screen size is read once, when the adapter is built.
     */
    public DEV_STCH_VideoThumbAdapter(Context c, ArrayList<String> asset_path) {
        mContext = c;
        this.asset_path = asset_path;
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
    }

    public int getCount() {

        return asset_path.size();
    }

    /**
     * Item and id carry no meaning here; the grid's click handler works from position alone.
     */
    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    // inflates a fresh row for every item and loads its asset thumbnail
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View gridView;

       if(convertView==null){
           mInflater.inflate(R.layout.bg_row,null);
       }
        gridView = mInflater.inflate(R.layout.bg_row, null);
        // Each cell is half the screen width and about 1/2.2 of its height, minus 15 px each way:
        // on 1080x1920 that is 1080/2-15 = 525 by (int)(1920/2.2)-15 = 857 px.
        gridView.setLayoutParams(new AbsListView.LayoutParams(width/2-15,(int)(height/2.2)-15));
        ImageView imageView = gridView.findViewById(R.id.gridImage);

        Glide.with(mContext).load(Uri.parse("file:///android_asset/"+asset_path.get(position))).crossFade().into(imageView);
        return gridView;
    }
}
