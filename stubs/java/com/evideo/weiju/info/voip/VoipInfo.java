package com.evideo.weiju.info.voip;

/* Plain stand-in for the intercom vendor SDK's VoipInfo (com.evideo.weiju, not served); the app only passes it on. */

public class VoipInfo {
}
