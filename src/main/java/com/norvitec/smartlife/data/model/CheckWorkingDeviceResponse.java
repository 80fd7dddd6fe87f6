/*
 * Response model with a single flag reporting whether working devices are present, exposed through
 * a plain getter and setter.
 */
package com.norvitec.smartlife.data.model;

public class CheckWorkingDeviceResponse {

    private boolean has_working_devs;

    public boolean isHas_working_devs() {
        return has_working_devs;
    }

    public void setHas_working_devs(boolean has_working_devs) {
        this.has_working_devs = has_working_devs;
    }
}
