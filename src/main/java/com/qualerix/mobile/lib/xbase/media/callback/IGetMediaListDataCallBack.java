package com.qualerix.mobile.lib.xbase.media.callback;

/**
 * List data of a media intent, as parsed JSON.
 */
public interface IGetMediaListDataCallBack {
    void onSucceed(Object data);

    void onFailed(String errorCode, String errorMsg);
}
