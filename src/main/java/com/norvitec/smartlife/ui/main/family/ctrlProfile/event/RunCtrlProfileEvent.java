package com.norvitec.smartlife.ui.main.family.ctrlProfile.event;

/**
 * A control profile was tapped to run.
 */
public class RunCtrlProfileEvent {
    public String sceneId;
    public String sceneName;

    public RunCtrlProfileEvent(String sceneId, String sceneName) {
        this.sceneId = sceneId;
        this.sceneName = sceneName;
    }
}
