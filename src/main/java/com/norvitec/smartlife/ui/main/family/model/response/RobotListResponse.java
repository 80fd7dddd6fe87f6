/*
 * A read-only robot entry with no setters, so it is filled only through reflection such as JSON
 * mapping. Its field names match snake-case keys directly.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

/**
 * A robot (AI butler) of the house.
 */
public class RobotListResponse {

    private String id;
    private String name;
    private String subarea_name;
    private int type;
    private boolean is_alive;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getSubarea_name() { return subarea_name; }
    public int getType() { return type; }
    public boolean is_alive() { return is_alive; }
}
