/*
 * Parses the HTTP result of a list request into MediaWareListData and gives its data part to an
 * IGetMediaListDataCallBack. An empty body, or a parse result that is missing, unsuccessful or
 * without data, becomes onFailed with code "-1". A transport error is forwarded with the code from
 * the HTTP layer. The parse-then-validate path follows the same order as the detail and home
 * callbacks.
 */
package com.qualerix.mobile.lib.xbase.media.display;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareListData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaListDataCallBack;

/**
 * 媒体中台 分发HTTP回调 从 意图分发服务，获取对应意图 列表 数据
 */
class ListDataCallback implements HttpCallback<MediaWareResponse> {

    /**
     * May be null; each forward checks it first.
     */
    private final IGetMediaListDataCallBack callBack;

    ListDataCallback(IGetMediaListDataCallBack callback) {
        this.callBack = callback;
    }

    @Override
    public void onSucceed(MediaWareResponse response) {
        // Logging happens before the null check, so a null response is logged as "null" before
        // being rejected.
        Logger.d("requestListIntent success, response data = " + response);
        if (response == null || TextUtils.isEmpty(response.getResponse())) {
            if (callBack != null) {
                callBack.onFailed("-1", "response is empty");
            }
            return;
        }
        MediaWareListData listData = JSONHelper.fromJson(response.getResponse(), MediaWareListData.class);
        // The three conditions share one failure message, so the caller cannot tell them apart.
        if (listData == null || !listData.isSuccess() || listData.getData() == null) {
            if (callBack != null) {
                callBack.onFailed("-1", "listData is empty or failed");
            }
            return;
        }

        if (callBack != null) {
            callBack.onSucceed(listData.getData());
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Logged at debug level, then forwarded unchanged.
        Logger.d("requestListIntent failed, errorCode = " + errorCode + ", errorMsg = " + errorMsg);
        if (callBack != null) {
            callBack.onFailed(errorCode, errorMsg);
        }
    }
}
