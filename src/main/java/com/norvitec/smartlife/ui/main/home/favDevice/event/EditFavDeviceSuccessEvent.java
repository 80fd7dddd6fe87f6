package com.norvitec.smartlife.ui.main.home.favDevice.event;

/**
 * Posted (sticky) when the home page's favourites were edited; the home page reloads.
 */
public class EditFavDeviceSuccessEvent {
}
