package com.norvitec.smartlife.ui.main.mine.setting;

/**
 * Posted when the server accepted a change of the auto-rearrange setting; receivers read the new
 * value from AppPrefs.
 */
public class AutoRearrangeEvent {

    public AutoRearrangeEvent(Boolean enabled) {
    }
}
