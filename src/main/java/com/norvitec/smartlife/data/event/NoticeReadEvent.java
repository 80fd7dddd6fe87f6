package com.norvitec.smartlife.data.event;

/**
 * A notice has been read.
 */
public class NoticeReadEvent {
}
