/*
 * Thin wrappers over android.util.Log that write every message under the one tag at debug, warning
 * or error level.
 */
package com.qualerix.mobile.lib.base.util;

import android.util.Log;

/**
 * The library's log, under one tag.
 */
public final class Logger {

    private static final String TAG = "Qualerix";

    private Logger() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
