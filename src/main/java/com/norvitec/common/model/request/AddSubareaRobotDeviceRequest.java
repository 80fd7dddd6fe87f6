package com.norvitec.common.model.request;

/**
 * Adds a robot (AI butler) to the house: its name, the subarea it stands in (none for null), its id at
 * its maker (a scanned code, a speaker's id) and its robot type.
 */
public class AddSubareaRobotDeviceRequest {

    private String name;
    private String subarea_id;
    private String third_id;
    private int type;

    public AddSubareaRobotDeviceRequest(String name, String subarea_id, String third_id, int type) {
        this.name = name;
        this.subarea_id = subarea_id;
        this.third_id = third_id;
        this.type = type;
    }
}
