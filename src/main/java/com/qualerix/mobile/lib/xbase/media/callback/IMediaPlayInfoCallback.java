package com.qualerix.mobile.lib.xbase.media.callback;

import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;

/**
 * What is playing; null when nothing is.
 */
public interface IMediaPlayInfoCallback {
    void onSucceed(MediaEventTemplate data);

    void onFailed(String errorCode, String errorMsg);
}
