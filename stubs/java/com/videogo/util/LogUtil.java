package com.videogo.util;

/* Plain stand-in for the EZ Open camera SDK's LogUtil (com.videogo, vendor SDK, not served): writes to the Android log. */

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
