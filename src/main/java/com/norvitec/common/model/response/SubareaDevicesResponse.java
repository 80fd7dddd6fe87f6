/*
 * One device entry with read-only identity, subarea and display fields, plus two scope fields that
 * callers may replace through the class's only setters.
 */
package com.norvitec.common.model.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A device of the house, in its subarea; icon names its picture. scope_all or scope_ids are the
 * subareas it acts for.
 */
public class SubareaDevicesResponse implements Serializable {

    private String id;
    private String name;
    private String icon;
    private String subarea;
    private String subarea_id;
    /**
     * An int type code, 0 when never set.
     */
    private int type;
    private boolean hidden;
    private boolean scope_all;
    /**
     * Starts as an empty list rather than null, so a device with no scope ids yields an empty list
     * until the field is replaced.
     */
    private ArrayList<String> scope_ids = new ArrayList<>();

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
    public String getSubarea() { return subarea; }
    public String getSubarea_id() { return subarea_id; }
    public int getType() { return type; }
    public boolean isHidden() { return hidden; }
    public boolean isScope_all() { return scope_all; }
    public ArrayList<String> getScope_ids() { return scope_ids; }
    public void setScope_all(boolean scope_all) { this.scope_all = scope_all; }
    public void setScope_ids(ArrayList<String> scope_ids) { this.scope_ids = scope_ids; }
}
