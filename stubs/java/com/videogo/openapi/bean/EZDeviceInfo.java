package com.videogo.openapi.bean;

/* Plain stand-in for the EZ Open camera SDK's device info (com.videogo, vendor SDK, not served). */

public class EZDeviceInfo {

    private final String deviceSerial;
    private final int isEncrypt;

    public EZDeviceInfo(String deviceSerial, int isEncrypt) {
        this.deviceSerial = deviceSerial;
        this.isEncrypt = isEncrypt;
    }

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public int getIsEncrypt() {
        return isEncrypt;
    }
}
