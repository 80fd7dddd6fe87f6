package com.norvitec.common.model.response;

import java.io.Serializable;

/**
 * A device of the house, in its subarea; icon names its picture.
 */
public class SubareaDevicesResponse implements Serializable {

    private String id;
    private String name;
    private String icon;
    private String subarea;
    private String subarea_id;
    private int type;
    private boolean hidden;

    public String getId() { return id; }
    public String getName() { return name; }
    public String getIcon() { return icon; }
    public String getSubarea() { return subarea; }
    public String getSubarea_id() { return subarea_id; }
    public int getType() { return type; }
    public boolean isHidden() { return hidden; }
}
