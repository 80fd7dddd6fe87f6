package com.qualerix.mobile.lib.entity.bean.media.middleware;

/**
 * Answer of the media middleware's home intent: whether it succeeded, and its data as parsed JSON.
 */
public class MediaWareHomeData {

    private boolean success;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
