/*
 * A read-only profile entry with no setters or constructor, so its fields get values only through
 * reflection, such as JSON mapping or Java deserialization. Unlike CtrlProfileResponse,
 * task_group_id keeps the snake-case key as its field name.
 */
package com.norvitec.smartlife.ui.main.family.model.response;

import java.io.Serializable;

/**
 * A control profile (scene) of the house.
 */
public class CtrlProfilesResponse implements Serializable {

    private String id;
    private String name;
    private String icon;
    private String subarea;
    private String task_group_id;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
    public String getSubarea() { return subarea; }
    public String getTask_group_id() { return task_group_id; }
}
