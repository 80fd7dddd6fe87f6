/*
 * Parses the HTTP result of a home-page request into MediaWareHomeData and gives its data part to
 * an IGetMediaHomeDataCallBack. The checks run in order: a non-empty body first, then a parse that
 * yields a value marked successful and carrying data. Any failed check becomes onFailed with code
 * "-1". A transport error is forwarded with its own code.
 */
package com.qualerix.mobile.lib.xbase.media.display;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareHomeData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.xbase.media.callback.IGetMediaHomeDataCallBack;

/**
 * 媒体中台 分发HTTP回调 从 意图分发服务，获取对应意图 首页 Home 数据
 */
class HomeDataCallback implements HttpCallback<MediaWareResponse> {

    /**
     * Nullable; every use is guarded.
     */
    private final IGetMediaHomeDataCallBack callback;

    HomeDataCallback(IGetMediaHomeDataCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(MediaWareResponse response) {
        if (response == null || TextUtils.isEmpty(response.getResponse())) {
            if (callback != null) {
                callback.onFailed("-1", "response is empty");
            }
            return;
        }
        // The whole response is logged at debug level, but only after the emptiness check, so
        // empty responses are not logged here.
        Logger.d("requestHomeIntent success, response data = " + response);
        MediaWareHomeData homeData = JSONHelper.fromJson(response.getResponse(), MediaWareHomeData.class);
        // isSuccess is tested before data, so a successful flag with no payload still fails, as
        // does a payload whose flag is false.
        if (homeData == null || !homeData.isSuccess() || homeData.getData() == null) {
            if (callback != null) {
                callback.onFailed("-1", "homeData is empty or failed");
            }
            return;
        }

        if (callback != null) {
            callback.onSucceed(homeData.getData());
        }
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Logged at debug level, then forwarded unchanged.
        Logger.d("requestHomeIntent failed, errorCode = " + errorCode + ", errorMsg = " + errorMsg);
        if (callback != null) {
            callback.onFailed(errorCode, errorMsg);
        }
    }
}
