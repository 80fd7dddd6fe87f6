package com.norvitec.smartlife.data.event;

/**
 * Asks the main screen to show the notification dialog.
 */
public class HomeDialogEvent {
}
