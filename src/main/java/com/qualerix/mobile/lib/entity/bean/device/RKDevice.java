package com.qualerix.mobile.lib.entity.bean.device;

/**
 * A device of the account, as the cloud lists it.
 */
public class RKDevice {

    private String device_id;
    private String device_type_id;

    public String getDevice_type_id() {
        return device_type_id;
    }
}
