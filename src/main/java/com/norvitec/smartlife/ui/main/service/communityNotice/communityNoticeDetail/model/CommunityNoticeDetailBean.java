/*
 * Nothing here sets the fields, so a string that was never filled reads as null and type reads as
 * 0.
 */
package com.norvitec.smartlife.ui.main.service.communityNotice.communityNoticeDetail.model;

/**
 * A notice with its HTML content.
 */
public class CommunityNoticeDetailBean {

    private String title;
    private String create_time;
    private String content;
    private int type;

    public String getTitle() { return title; }
    public String getCreate_time() { return create_time; }
    public String getContent() { return content; }
    public int getType() { return type; }
}
