package com.sdk.ads.call;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the SDK's server on every call, so a change of the "server.url"
 * system property takes effect at once.
 */
public class APIClient {

    /**
     * Without the property, the local default address is used. Retrofit rejects a base URL that
     * does not end in a slash.
     */
    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("server.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
