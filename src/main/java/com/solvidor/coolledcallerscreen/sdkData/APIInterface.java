package com.solvidor.coolledcallerscreen.sdkData;

import com.solvidor.coolledcallerscreen.util.Videos;
import com.sdk.ads.sdkData.SdkMainModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Paths resolve against APIClient's base URL, so they stay relative; a leading slash would drop
 * any path the base carries.
 */
public interface APIInterface {

    /**
     * Dashboard data: ad flags and ids, in-house ads and the promoted apps.
     */
    @GET("data")
    Call<SdkMainModel> doGetListResources();

    /**
     * The online caller-screen videos.
     */
    @GET("videos")
    Call<ArrayList<Videos>> getVideos();
}
