package com.videogo.openapi.bean;

/* Plain stand-in for the EZ Open camera SDK's probe answer (com.videogo, vendor SDK, not served): the camera that can be added. */

public class EZProbeDeviceInfo {

    private final String deviceSerial;
    private final String deviceType;

    public EZProbeDeviceInfo(String deviceSerial, String deviceType) {
        this.deviceSerial = deviceSerial;
        this.deviceType = deviceType;
    }

    @Override
    public String toString() {
        return "EZProbeDeviceInfo{deviceSerial=" + deviceSerial + ", deviceType=" + deviceType + "}";
    }
}
