package com.norvitec.smartlife.ui.main.family.ctrlProfile.event;

/**
 * Asks a control-profile list to load again.
 */
public class RefreshCtrlProfileEvent {
}
