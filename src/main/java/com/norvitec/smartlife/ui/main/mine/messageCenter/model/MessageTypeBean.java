package com.norvitec.smartlife.ui.main.mine.messageCenter.model;

/**
 * A type of the message centre: its key (the list's path) and its name.
 */
public class MessageTypeBean {

    private String type;
    private String name;

    public String getType() { return type; }
    public String getName() { return name; }
}
