package com.oblatix.sdk.configwifi;

/* Plain stand-in for the camera SDK's Wi-Fi configuration progress codes (com.oblatix.sdk.configwifi, not served). */

/**
 * Progress codes of a camera's Wi-Fi configuration, as the configuration callback's onInfo
 * reports them.
 */
public enum EZConfigWifiInfoEnum {
    CONNECTED_TO_PLATFORM(102);

    public final int code;

    EZConfigWifiInfoEnum(int code) {
        this.code = code;
    }
}
