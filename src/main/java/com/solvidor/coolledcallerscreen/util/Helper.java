package com.solvidor.coolledcallerscreen.util;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * Storage folders for the theme videos and a log helper.
 */
public class Helper {

    /**
     * Folder of the online videos downloaded by DEV_STCH_SetTheme, created when missing.
     */
    public static String getDownPath(Context context) {
        return folder(context, "download");
    }

    /**
     * Folder of the bundled raw videos copied by SplashActivity, created when missing.
     */
    public static String getRawDPath(Context context) {
        return folder(context, "raw");
    }

    /**
     * Both folders sit in app-private storage, which needs no storage permission and is removed
     * with the app.
     */
    private static String folder(Context context, String name) {
        File dir = new File(context.getFilesDir(), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Callers get the path without a trailing separator and add their own before a file name.
        return dir.getAbsolutePath();
    }

    public static void showLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
