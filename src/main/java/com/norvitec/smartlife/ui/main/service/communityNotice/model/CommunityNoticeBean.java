package com.norvitec.smartlife.ui.main.service.communityNotice.model;

/**
 * A notice of the community; type 0 or 1 (see the notice screen's type names).
 */
public class CommunityNoticeBean {

    private String id;
    private String title;
    private String create_time;
    private int type;
    private boolean read;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getCreate_time() { return create_time; }
    public int getType() { return type; }
    public boolean isRead() { return read; }
}
