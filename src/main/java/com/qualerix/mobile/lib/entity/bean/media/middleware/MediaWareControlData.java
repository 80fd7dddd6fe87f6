package com.qualerix.mobile.lib.entity.bean.media.middleware;

import java.util.Map;

/**
 * Answer of a media control intent: the fields the middleware returns.
 */
public class MediaWareControlData {

    private Map<String, Object> data;

    @Override
    public String toString() {
        return "MediaWareControlData{data=" + data + "}";
    }
}
