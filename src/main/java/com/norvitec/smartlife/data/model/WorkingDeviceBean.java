/*
 * Read-only record of a device that is currently working: id, name, subarea, a string status and a
 * numeric type. Being Serializable, it can be put into an Intent or a Bundle.
 */
package com.norvitec.smartlife.data.model;

import java.io.Serializable;

/**
 * A device that is working now; status "1" on.
 */
public class WorkingDeviceBean implements Serializable {

    private String id;
    private String name;
    private String subarea;
    /**
     * Status is a String, so test it against "1" as text, not as a number.
     */
    private String status;
    private int type;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getSubarea() { return subarea; }
    public String getStatus() { return status; }
    public int getType() { return type; }
}
