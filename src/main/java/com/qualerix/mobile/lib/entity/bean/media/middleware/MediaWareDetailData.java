package com.qualerix.mobile.lib.entity.bean.media.middleware;

/**
 * Answer of the media middleware's detail intent: whether it succeeded, and its data as parsed JSON.
 */
public class MediaWareDetailData {

    private boolean success;
    private Object data;

    public boolean isSuccess() {
        return success;
    }

    public Object getData() {
        return data;
    }
}
