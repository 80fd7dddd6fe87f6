package com.gizwits.gizwifisdk.api;

/* Plain stand-in for the Wi-Fi module vendor SDK's device (com.gizwits, not served); the app only passes it on. */

public class GizWifiDevice {
}
