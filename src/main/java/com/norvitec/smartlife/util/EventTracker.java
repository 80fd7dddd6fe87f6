/*
 * Forwards each tracking event id and its parameter map to Logger2 as one formatted line, sending
 * it nowhere else.
 */
package com.norvitec.smartlife.util;

import com.norvitec.smartlife.log.Logger2;

import java.util.Map;

/**
 * 埋点事件。应用不接入统计服务，事件只写入日志。
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String eventId, Map<String, String> params) {
        Logger2.log("track %s %s", eventId, params);
    }
}
