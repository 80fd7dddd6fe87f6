/*
 * Validates an already decoded MediaWareSkillListData for the home skill list and passes only its
 * skill info to an IMediaWareSkillListCallback. Any failed check gives onFailed with code "-1".
 * Transport errors are forwarded unchanged.
 */
package com.qualerix.mobile.lib.xbase.media.display;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareSkillListData;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareSkillListCallback;

/**
 * 媒体中台 分发HTTP回调 从 意图分发服务，获取首页 技能列表 数据
 */
class HomeSkillListCallback implements HttpCallback<MediaWareSkillListData> {

    /**
     * Nullable; checked before each call.
     */
    private final IMediaWareSkillListCallback callback;

    HomeSkillListCallback(IMediaWareSkillListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(MediaWareSkillListData data) {
        // The status code is upper-cased before the comparison, so "ok", "Ok" and "OK" all pass,
        // while "okay" fails. Skill info must also be present.
        if (data == null || data.getStatusResponse() == null
                || !"OK".equals(data.getStatusResponse().getCode().toUpperCase())
                || data.getSkillInfo() == null) {
            if (callback != null) {
                callback.onFailed("-1", "response data is invalid or failed");
            }
            return;
        }

        Logger.d("requestHomeIntent success, response data = " + data);
        if (callback != null) {
            // Only the skill info is delivered; the status part is dropped after the check.
            callback.onSucceed(data.getSkillInfo());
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
