package com.norvitec.smartlife.data.model;

/**
 * Number of unread messages of the house.
 */
public class MessageUnreadResponse {

    private int count;

    public int getCount() { return count; }
}
