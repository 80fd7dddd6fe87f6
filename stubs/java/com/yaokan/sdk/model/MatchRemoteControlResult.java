package com.yaokan.sdk.model;

/* Plain stand-in for the IR-remote vendor SDK's MatchRemoteControlResult (com.yaokan, not served); the app only passes it on. */

public class MatchRemoteControlResult {
}
