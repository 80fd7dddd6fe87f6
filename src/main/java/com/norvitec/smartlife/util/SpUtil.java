/*
 * Stores and reads single values in one private preferences file through the application context.
 * The typed SharedPreferences call is chosen from the runtime class of the value or the default,
 * so each key must be written and read with the same type.
 */
package com.norvitec.smartlife.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.norvitec.smartlife.SmartLifeApp;

/**
 * SharedPreferences 读写：值按类型存取（String、Integer、Boolean、Long、Float）。
 */
public final class SpUtil {
    private static final String FILE_NAME = "smartlife_prefs";

    private SpUtil() {
    }

    private static SharedPreferences prefs() {
        return SmartLifeApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // A Double or any other unlisted type falls through to the string branch and is stored as
        // its toString text.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        // apply updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    /**
     * 按 def 的类型读取；def 为 null 时按字符串读取。
     */
    public static Object get(String key, Object def) {
        SharedPreferences sp = prefs();
        // The default's type must match the stored type: a key written with Integer 5 and read
        // with default 5L throws ClassCastException.
        if (def instanceof Integer) {
            return sp.getInt(key, (Integer) def);
        } else if (def instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) def);
        } else if (def instanceof Long) {
            return sp.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return sp.getFloat(key, (Float) def);
        }
        return sp.getString(key, def == null ? null : def.toString());
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
