package com.yaokan.sdk.model;

/* Plain stand-in for the IR-remote vendor SDK's RemoteControl (com.yaokan, not served); the app only passes it on. */

public class RemoteControl {
}
