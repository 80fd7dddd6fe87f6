package com.qualerix.mobile.lib.xbase.media.callback;

/**
 * Home data of a media intent, as parsed JSON.
 */
public interface IGetMediaHomeDataCallBack {
    void onSucceed(Object data);

    void onFailed(String errorCode, String errorMsg);
}
