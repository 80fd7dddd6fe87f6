package com.norvitec.smartlife.ui.main.mine.group.model;

import java.io.Serializable;

/**
 * A group of subareas.
 */
public class AreaGroupBean implements Serializable {

    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
