package com.norvitec.smartlife.ui.main.family.event;

/**
 * Sticky EventBus event: devices changed, every family page reloads its devices.
 */
public class FamilyDeviceEvent {
}
