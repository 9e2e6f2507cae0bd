package com.solvidor.coolledcallerscreen.sdkData;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit client of the app's server. The address is the "server.url" system property, read on
 * every call.
 */
public class APIClient {

    /**
     * A new Retrofit is built per call. Retrofit rejects a base URL without a trailing slash, so a
     * server.url lacking one fails here.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                // Callbacks run on the main thread, where the screens handle them; Retrofit only
                // picks it by itself on Dalvik.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
