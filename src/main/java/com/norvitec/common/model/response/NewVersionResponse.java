package com.norvitec.common.model.response;

/**
 * A newer version than the installed one: its name and what is new (empty when there is none).
 */
public class NewVersionResponse {
    private String version_name;
    private String description;

    public String getVersion_name() { return version_name; }
    public String getDescription() { return description; }
}
