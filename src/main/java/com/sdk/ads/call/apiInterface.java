/*
 * Declares the event-log request for Retrofit: a form-encoded POST whose path is given per call,
 * carrying the app, event, ad type, group, ad id, category, SDK version and build type as form
 * fields.
 */
package com.sdk.ads.call;

import com.sdk.ads.sdkmodels.GenerateEventLog;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit implements this interface; the Call it returns is run by the caller, and its body is
 * parsed by the Gson converter into GenerateEventLog.
 */
public interface apiInterface {

    /**
     * Posts one event of the event log to url, resolved against the base URL ("" is the base URL).
     */
    @FormUrlEncoded
    @POST
    Call<GenerateEventLog> doGetListResources(@Url String url,
                                              @Field("PackageName") String PackageName,
                                              @Field("event") String event,
                                              @Field("AppPackageName") String AppPackageName,
                                              @Field("AdsType") String AdsType,
                                              @Field("GroupCode") String GroupCode,
                                              @Field("AdsId") String AdsId,
                                              @Field("AdsCategory") String AdsCategory,
                                              @Field("SdkVersion") String SdkVersion,
                                              @Field("BuildType") String BuildType);
}
