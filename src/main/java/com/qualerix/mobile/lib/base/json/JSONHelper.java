/*
 * Wraps one shared Gson instance for converting objects to and from JSON. The Builder collects
 * key/value pairs in insertion order and renders them as a single JSON object.
 */
package com.qualerix.mobile.lib.base.json;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON through Gson, and a small builder for JSON objects.
 */
public final class JSONHelper {

    private static final Gson gson = new Gson();

    private JSONHelper() {
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /** Null for an empty text. */
    public static <T> T fromJson(String json, Class<T> type) {
        // Malformed text throws Gson's runtime exception instead of returning null.
        return gson.fromJson(json, type);
    }

    public static Builder buildJSON() {
        return new Builder();
    }

    public static final class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            // A later put with the same key replaces the value in its original position.
            values.put(key, value);
            return this;
        }

        public String build() {
            return gson.toJson(values);
        }
    }
}
