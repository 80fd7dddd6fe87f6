package com.norvitec.smartlife.ui.main.home.model;

/**
 * Posted (sticky) when a house was added at sign-up.
 */
public class RegiseterAddHouseEvent {
}
