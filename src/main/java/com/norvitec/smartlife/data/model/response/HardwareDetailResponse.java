package com.norvitec.smartlife.data.model.response;

/**
 * Hardware of a device; thirdDevID is its id at the device maker.
 */
public class HardwareDetailResponse {

    private String thirdDevID;

    public String getThirdDevID() { return thirdDevID; }
}
