/*
 * Deep-copies an object by serializing it to JSON and parsing it back into the source's runtime
 * class; Gson skips transient fields by default, so those are not copied.
 */
package com.norvitec.smartlife.util;

import com.google.gson.Gson;

/**
 * 对象深拷贝（经 JSON），用于修改状态副本而不影响原对象。
 */
public final class DeviceStateConverter {
    private static final Gson GSON = new Gson();

    private DeviceStateConverter() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T source) {
        // null gives null without calling Gson.
        if (source == null) {
            return null;
        }
        return (T) GSON.fromJson(GSON.toJson(source), source.getClass());
    }
}
