package com.sdk.ads.sdkmodels;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer to an event log: "0" when it was recorded.
 */
public class GenerateEventLog {
    /**
     * The code arrives as text, so compare it as a string, not a number.
     */
    @SerializedName("error")
    private String error;

    public String getError() {
        return error;
    }
}
