package com.norvitec.smartlife.ui.main.service.communityNotice.model;

/**
 * Posted when the unread notice count is to be cleared.
 */
public class NoticeUnReadCntClearEvent {
}
