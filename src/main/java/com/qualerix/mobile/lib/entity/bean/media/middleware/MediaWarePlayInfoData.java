package com.qualerix.mobile.lib.entity.bean.media.middleware;

import com.qualerix.mobile.lib.entity.bean.media.cloud.template.MediaEventTemplate;

/**
 * Answer of the media middleware's play-info intent: what is playing.
 */
public class MediaWarePlayInfoData {

    private MediaEventTemplate data;

    public MediaEventTemplate getData() {
        return data;
    }
}
