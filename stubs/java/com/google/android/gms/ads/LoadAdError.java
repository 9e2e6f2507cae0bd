// Stand-in for the Google Mobile Ads SDK: the error handed to AdListener.onAdFailedToLoad.
package com.google.android.gms.ads;

/**
 * Only a message, unlike the SDK's error, which also has a code and domain.
 */
public class LoadAdError {
    private final String message;

    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return message;
    }
}
