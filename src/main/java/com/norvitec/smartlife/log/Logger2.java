/*
 * Writes debug, info and error lines to logcat under one fixed tag, formatting messages only when
 * arguments are given and serializing data objects to JSON with Gson.
 */
package com.norvitec.smartlife.log;

import android.util.Log;

import com.google.gson.Gson;

/**
 * 应用日志（logcat 标签 SmartLife）。带参数时消息按 String.format 格式化。
 */
public final class Logger2 {
    private static final String TAG = "SmartLife";

    private Logger2() {
    }

    /**
     * Same output as debug: both go through format and Log.d.
     */
    public static void log(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    /** 以 tag 开头的一条日志 */
    public static void log(String tag, String message) {
        Log.d(TAG, tag + ": " + message);
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void info(String message, Object... args) {
        Log.i(TAG, format(message, args));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    /** 消息和数据（JSON） */
    public static void logData(String message, Object data) {
        // Builds a new Gson per call; the whole object graph is serialized, so a null data prints
        // "null".
        Log.d(TAG, message + ": " + new Gson().toJson(data));
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is logged as is, so "100%" stays "100%"; with arguments
        // "%d rooms" and 3 gives "3 rooms". A null message without arguments becomes "null".
        return args == null || args.length == 0 ? String.valueOf(message) : String.format(message, args);
    }
}
