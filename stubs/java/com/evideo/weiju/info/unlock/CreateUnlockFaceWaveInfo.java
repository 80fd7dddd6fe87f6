package com.evideo.weiju.info.unlock;

/* Plain stand-in for the intercom vendor SDK's CreateUnlockFaceWaveInfo (com.evideo.weiju, not served); the app only passes it on. */

public class CreateUnlockFaceWaveInfo {
}
