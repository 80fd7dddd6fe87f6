package com.videogo.openapi;

/* Plain stand-in for the EZ Open camera SDK's listener types (com.videogo, vendor SDK, not served). */

public class EZOpenSDKListener {

    /** Progress of a camera's Wi-Fi configuration. */
    public enum EZWifiConfigStatus {
        DEVICE_WIFI_CONNECTED, DEVICE_PLATFORM_REGISTED
    }

    public abstract static class EZStartConfigWifiCallback {
        public abstract void onStartConfigWifiCallback(String deviceSerial, EZWifiConfigStatus status);
    }
}
