package com.norvitec.smartlife.ui.main.family.deviceManage.event;

/**
 * Sticky EventBus event: asks the device management list for its selected devices again.
 */
public class RequestDevicesEvent {
}
