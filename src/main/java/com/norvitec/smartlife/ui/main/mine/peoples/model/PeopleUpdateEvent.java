package com.norvitec.smartlife.ui.main.mine.peoples.model;

/**
 * Posted when a member was added (404) or edited (503).
 */
public class PeopleUpdateEvent {

    private int type;

    public PeopleUpdateEvent(int type) { this.type = type; }

    public int getType() { return type; }
}
