/*
 * Read-only holder for one media control. With no setters or constructor arguments, its fields can
 * only be filled by reflection, and a key the payload lacks leaves its getter returning null;
 * toString prints all four values.
 */
package com.qualerix.mobile.lib.entity.bean.media.cloud.data;

/**
 * A media control from the cloud: sender, receiver, app and event.
 */
public class MediaControlsData {

    private String from;
    private String to;
    private String appId;
    private String event;

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getAppId() {
        return appId;
    }

    public String getEvent() {
        return event;
    }

    @Override
    public String toString() {
        return "MediaControlsData{from=" + from + ", to=" + to + ", appId=" + appId + ", event=" + event + "}";
    }
}
