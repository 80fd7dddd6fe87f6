package com.yaokan.sdk.model;

/* Plain stand-in for the IR-remote vendor SDK's DeviceTypeResult (com.yaokan, not served); the app only passes it on. */

public class DeviceTypeResult {
}
