/*
 * Read-only holder for one visitor passcode: the visitor name, the door code, the start and end
 * times as strings, and an int state. Nothing in the class sets these fields, so they stay null or
 * 0 until filled by reflection.
 */
package com.norvitec.smartlife.data.model;

import java.io.Serializable;

/**
 * A visitor passcode of the intercom: state 1 valid, else expired.
 */
public class IntercomPage implements Serializable {

    private String id;
    private String visitor_name;
    private String doorCode;
    private String startTime;
    private String endTime;
    private int state;

    public String getId() { return id; }
    public String getVisitor_name() { return visitor_name; }
    public String getDoorCode() { return doorCode; }
    public String getStartTime() { return startTime; }
    public String getEndTime() { return endTime; }
    public int getState() { return state; }
}
