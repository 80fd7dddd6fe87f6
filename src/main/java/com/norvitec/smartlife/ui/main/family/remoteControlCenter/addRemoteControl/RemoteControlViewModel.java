package com.norvitec.smartlife.ui.main.family.remoteControlCenter.addRemoteControl;

/**
 * The model of the add-remote screen. Only ActivityAddRemoteControlBinding names it, by type; no
 * screen in this code inflates that layout, so it holds nothing yet.
 */
public class RemoteControlViewModel {
}
