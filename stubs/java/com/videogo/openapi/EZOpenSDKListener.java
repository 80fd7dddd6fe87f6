package com.videogo.openapi;

/* Plain stand-in for the EZ Open camera SDK's listener types (com.videogo, vendor SDK, not served). */

public class EZOpenSDKListener {

    /** Wi-Fi configuration progress; the app only passes it on. */
    public abstract static class EZStartConfigWifiCallback {
    }
}
