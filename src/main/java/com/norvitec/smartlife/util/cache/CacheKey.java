/*
 * Holds the string keys shared by MemoryCache writers and readers.
 */
package com.norvitec.smartlife.util.cache;

/**
 * MemoryCache 的键
 */
public final class CacheKey {
    /** 当前操作的门锁（LockInfo） */
    public static final String LOCK_INFO = "lock_info";

    private CacheKey() {
    }
}
