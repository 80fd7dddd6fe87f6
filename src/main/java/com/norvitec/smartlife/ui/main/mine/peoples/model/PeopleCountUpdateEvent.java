/*
 * Carries a member count, set once in the constructor and only read afterwards.
 */
package com.norvitec.smartlife.ui.main.mine.peoples.model;

public class PeopleCountUpdateEvent {

    private int count;

    public PeopleCountUpdateEvent(int count) { this.count = count; }

    public int getCount() { return count; }
}
