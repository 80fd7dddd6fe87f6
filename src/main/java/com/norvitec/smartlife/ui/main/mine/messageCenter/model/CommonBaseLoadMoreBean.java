package com.norvitec.smartlife.ui.main.mine.messageCenter.model;

/**
 * An item of a load-more list (message, camera or call record); time is in seconds.
 */
public class CommonBaseLoadMoreBean {

    private String id;
    private String message;
    private String time;
    private String thumbUrl;
    private String url;
    private boolean read;
    private boolean isPickup;

    public long getTimeLong() { return time == null || time.isEmpty() ? 0 : Long.parseLong(time) * 1000; }

    public String getId() { return id; }
    public String getMessage() { return message; }
    public String getTime() { return time; }
    public String getThumbUrl() { return thumbUrl; }
    public String getUrl() { return url; }
    public boolean isRead() { return read; }
    public boolean isPickup() { return isPickup; }
}
