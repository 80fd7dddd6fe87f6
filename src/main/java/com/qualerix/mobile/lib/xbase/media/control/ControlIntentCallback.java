/*
 * Adapts the HTTP result of a control request into calls on an IMediaWareControlCallback. A
 * non-empty response body is parsed as JSON into MediaWareControlData and passed to onSucceed. An
 * empty body or a transport failure becomes onFailed. The intent string is used only in log lines.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareControlData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareControlCallback;

/**
 * 媒体中台 控制 意图分发HTTP回调
 */
class ControlIntentCallback implements HttpCallback<MediaWareResponse> {

    /**
     * May be null; every forward checks it first, so a caller that wants no result can pass null.
     */
    private final IMediaWareControlCallback callback;
    private final String intent;

    ControlIntentCallback(IMediaWareControlCallback callback, String intent) {
        this.callback = callback;
        this.intent = intent;
    }

    @Override
    public void onSucceed(MediaWareResponse response) {
        // A null response or an empty body is reported as failure code "-1" and is never parsed.
        if (response == null || TextUtils.isEmpty(response.getResponse())) {
            if (callback != null) {
                callback.onFailed("-1", "response is empty");
            }
            return;
        }
        Logger.d("requestControlIntent " + intent + " success, response data = " + response);
        // Unlike the display callbacks, the parse result goes on without any null or success-flag
        // check, so the caller must handle whatever the parse yields.
        MediaWareControlData controlData = JSONHelper.fromJson(response.getResponse(), MediaWareControlData.class);
        Logger.d("requestControlIntent controlData = " + controlData);
        if (callback != null) {
            callback.onSucceed(controlData);
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Transport errors pass through with the HTTP layer's code and message unchanged.
        Logger.d("requestControlIntent" + intent + " failed, errorCode = " + errorCode + ", errorMsg = " + errorMsg);
        if (callback != null) {
            callback.onFailed(errorCode, errorMsg);
        }
    }
}
