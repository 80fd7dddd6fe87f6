package com.videogo.openapi.bean;

/* Plain stand-in for the EZ Open camera SDK's EZDeviceRecordFile (com.videogo, vendor SDK, not served); the app only passes it on. */

public class EZDeviceRecordFile {
}
