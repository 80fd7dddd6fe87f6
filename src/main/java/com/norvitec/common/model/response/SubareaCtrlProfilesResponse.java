/*
 * One control profile of a subarea, Serializable so it can be passed in an Intent or Bundle.
 */
package com.norvitec.common.model.response;

import java.io.Serializable;

/**
 * A control profile (scene) shown in a subarea.
 */
public class SubareaCtrlProfilesResponse implements Serializable {

    private String id;
    private String name;
    private String icon;
    /**
     * Links the profile to a task group by its id.
     */
    private String task_group_id;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
    public String getTask_group_id() { return task_group_id; }
}
