package com.videogo.openapi;

/* Plain stand-in for the EZ Open camera SDK's player (com.videogo, vendor SDK, not served): it keeps the talk state. */

public class EZPlayer {

    private boolean talking;

    public boolean startVoiceTalk() {
        talking = true;
        return true;
    }

    public boolean stopVoiceTalk() {
        talking = false;
        return true;
    }
}
