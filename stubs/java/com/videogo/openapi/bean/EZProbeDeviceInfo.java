package com.videogo.openapi.bean;

/* Plain stand-in for the EZ Open camera SDK's EZProbeDeviceInfo (com.videogo, vendor SDK, not served); the app only passes it on. */

public class EZProbeDeviceInfo {
}
