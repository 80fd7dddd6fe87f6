package com.norvitec.common.model.response;

import java.io.Serializable;

/**
 * A subarea (a room of the house).
 */
public class SubareaBean implements Serializable {

    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
