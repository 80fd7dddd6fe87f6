/*
 * Takes an already decoded MediaControlsData for a loop-play request and rebuilds it as an
 * EventMediaV3 posted on the default EventBus. The event copies from, to, appid and event. The
 * IMediaWareControlCallback is reached only on failure, that is, on null data or a transport
 * error.
 */
package com.qualerix.mobile.lib.xbase.media.control;

import com.qualerix.mobile.lib.base.http.callback.HttpCallback;
import com.qualerix.mobile.lib.base.util.Logger;
import com.qualerix.mobile.lib.entity.bean.media.cloud.data.MediaControlsData;
import com.qualerix.mobile.lib.entity.event.media.EventMediaV3;
import com.qualerix.mobile.lib.xbase.media.callback.IMediaWareControlCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 媒体中台 循环播放 意图分发HTTP回调
 */
class PlayLoopIntentCallback implements HttpCallback<MediaControlsData> {

    /**
     * Nullable; checked before each use.
     */
    private final IMediaWareControlCallback callback;

    PlayLoopIntentCallback(IMediaWareControlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSucceed(MediaControlsData data) {
        // Null data is the only case rejected; the fields inside are copied without validation.
        if (data == null) {
            Logger.d("response data is empty");
            if (callback != null) {
                callback.onFailed("-1", "response data is empty");
            }
            return;
        }
        Logger.d("requestPlayLoopIntent is success, data = " + data);
        // The version is fixed at "3.0.0" here and is not read from the response.
        EventMediaV3 event = new EventMediaV3.Builder().from(data.getFrom()).to(data.getTo())
                .appid(data.getAppId()).event(data.getEvent()).version("3.0.0").build();
        Logger.d("start post event =" + event.toString());
        EventBus.getDefault().post(event);
    }

    @Override
    public void onFailed(String errorCode, String errorMsg) {
        // Transport errors are forwarded unchanged and are not logged in this class.
        if (callback != null) {
            callback.onFailed(errorCode, errorMsg);
        }
    }
}
