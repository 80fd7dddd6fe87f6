/*
 * Parses the HTTP result of a detail request into MediaWareDetailData and hands only its data part
 * to an IGetMediaWareDetailDataCallBack. onFailed is reached in three cases: an empty body, a
 * parse result that is missing, not successful or without data, and a transport failure. Only the
 * first two use code "-1".
 */
package com.qualerix.mobile.lib.xbase.media.display;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareDetailData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaWareDetailDataCallBack;

/**
 * 媒体中台 分发HTTP回调 从 意图分发服务，获取对应意图 详情 数据
 */
class DetailDataCallback implements HttpCallback<MediaWareResponse> {

    /**
     * May be null; each forward checks it first.
     */
    private final IGetMediaWareDetailDataCallBack callBack;

    DetailDataCallback(IGetMediaWareDetailDataCallBack callback) {
        this.callBack = callback;
    }

    @Override
    public void onSucceed(MediaWareResponse response) {
        // The body is checked before parsing, so an empty string never reaches JSONHelper.
        if (response == null || TextUtils.isEmpty(response.getResponse())) {
            if (callBack != null) {
                callBack.onFailed("-1", "response is empty");
            }
            return;
        }
        MediaWareDetailData data = JSONHelper.fromJson(response.getResponse(), MediaWareDetailData.class);
        // A missing parse result, a server-reported failure and missing data all share one
        // message, so the caller cannot tell them apart.
        if (data == null || !data.isSuccess() || data.getData() == null) {
            if (callBack != null) {
                callBack.onFailed("-1", "mediaWareDetailData is empty or failed");
            }
            return;
        }

        if (callBack != null) {
            callBack.onSucceed(data.getData());
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Logged at error level, then forwarded with the transport code and message.
        Logger.e("RKMediaDisplayV3 getMediaDetailData errorCode=" + errorCode + " errorMsg=" + errorMsg);
        if (callBack != null) {
            callBack.onFailed(errorCode, errorMsg);
        }
    }
}
