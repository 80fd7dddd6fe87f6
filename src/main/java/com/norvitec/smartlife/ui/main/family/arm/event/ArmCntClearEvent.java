package com.norvitec.smartlife.ui.main.family.arm.event;

/**
 * Posted (sticky) when the arm alarm count was cleared.
 */
public class ArmCntClearEvent {
}
