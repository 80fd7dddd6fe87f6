/*
 * Keeps one process-wide map of objects keyed by string, with every access synchronized on the
 * single instance.
 */
package com.norvitec.smartlife.util.cache;

import java.util.HashMap;
import java.util.Map;

/**
 * 进程内缓存，在页面之间传递不能放进 Intent 的对象。
 */
public final class MemoryCache {
    private static final MemoryCache INSTANCE = new MemoryCache();
    private final Map<String, Object> values = new HashMap<>();

    private MemoryCache() {
    }

    public static MemoryCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
    }

    /** 无此键或类型不符时为 null */
    public synchronized <T> T get(String key, Class<T> cls) {
        Object value = values.get(key);
        // A missing key, a stored null and a value of another class all give null, so callers
        // can't tell them apart.
        return cls.isInstance(value) ? cls.cast(value) : null;
    }
}
