package com.qualerix.mobile.lib.xbase.media.callback;

/**
 * Detail data of a media intent, as parsed JSON.
 */
public interface IGetMediaWareDetailDataCallBack {
    void onSucceed(Object data);

    void onFailed(String errorCode, String errorMsg);
}
