/*
 * Turns the HTTP result of a play-info request into a MediaEventTemplate for the caller and then
 * into an EventMediaV3 posted on the default EventBus. The body is parsed as
 * MediaWarePlayInfoData. Its data part is first handed to the IMediaPlayInfoCallback, then mapped
 * through RKMediaUtil with the stored skill id. An empty body or a transport error goes to
 * onFailed, and nothing is posted.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import android.text.TextUtils;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.json.JSONHelper;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWarePlayInfoData;
import com.qualerix.mobile.lib.entity.bean.media.middleware.MediaWareResponse;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.media.RKMediaUtil;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaPlayInfoCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 获取媒体信息
 */
class PlayInfoIntentCallback implements HttpCallback<MediaWareResponse> {

    private final IMediaPlayInfoCallback callback;
    /**
     * Used only when mapping to an event; it is not part of what the caller receives.
     */
    private final String skillId;

    PlayInfoIntentCallback(IMediaPlayInfoCallback callback, String skillId) {
        this.callback = callback;
        this.skillId = skillId;
    }

    @Override
    public void onSucceed(MediaWareResponse response) {
        if (response == null || TextUtils.isEmpty(response.getResponse())) {
            if (callback != null) {
                callback.onFailed("-1", "response is empty");
            }
            return;
        }

        MediaWarePlayInfoData data = JSONHelper.fromJson(response.getResponse(), MediaWarePlayInfoData.class);
        // A body that parses but holds no data counts as success with null, not as a failure.
        // Callers must therefore accept onSucceed(null), and no event is posted in that case.
        if (data == null || data.getData() == null) {
            if (callback != null) {
                callback.onSucceed(null);
            }
            return;
        }
        MediaEventTemplate mediaInfoData = data.getData();
        Logger.d("requestPlayInfoIntent success" + mediaInfoData.toString());
        // The caller is told before the event is built, so it reports success even if the mapping
        // below fails.
        if (callback != null) {
            callback.onSucceed(mediaInfoData);
        }

        //将播放信息映射为事件
        EventMediaV3 event = RKMediaUtil.mappingPlayInfoData2Event(mediaInfoData, skillId);
        // A mapping failure is only logged, because the caller has already received its result.
        if (event == null) {
            Logger.e("requestPlayInfoIntent mapping failed ");
            return;
        }
        //通过 EventBus 发布事件
        EventBus.getDefault().post(event);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Logged at error level, then forwarded unchanged.
        Logger.e("requestPlayInfoIntent, errorCode: " + errorCode + " ;errorMsg: " + errorMsg);
        if (callback != null) {
            callback.onFailed(errorCode, errorMsg);
        }
    }
}
