package com.norvitec.smartlife.data.model;

import java.io.Serializable;

/**
 * One choice of a selector (city, block, building, room): its id and name.
 */
public class CommonOption implements Serializable {

    private String id;
    private String name;

    public CommonOption(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() { return id; }
    public String getName() { return name; }
}
