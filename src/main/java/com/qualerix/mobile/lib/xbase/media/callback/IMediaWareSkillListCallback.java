package com.qualerix.mobile.lib.xbase.media.callback;

/**
 * The home skill list, as parsed JSON.
 */
public interface IMediaWareSkillListCallback {
    void onSucceed(Object data);

    void onFailed(String errorCode, String errorMsg);
}
