package com.norvitec.smartlife.data.model.response;

/**
 * A gate of the block.
 */
public class BlockGatesResponse {

    private String id;
    private String name;

    public String getId() { return id; }
    public String getName() { return name; }
}
