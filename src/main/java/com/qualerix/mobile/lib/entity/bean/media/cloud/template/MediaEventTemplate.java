package com.qualerix.mobile.lib.entity.bean.media.cloud.template;

/**
 * What a skill is playing, as the media cloud describes it: the app and the play event.
 */
public class MediaEventTemplate {

    private String appId;
    private String event;

    public String getAppId() {
        return appId;
    }

    public String getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "MediaEventTemplate{appId=" + appId + ", event=" + event + "}";
    }
}
