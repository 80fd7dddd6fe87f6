package com.norvitec.smartlife.ui.main.family.deviceManage.event;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;

/**
 * EventBus event: a screen received a newer state of this device, or saved a change to it.
 */
public class DeviceStateChangedEvent {
    public SubareaDeviceAndStateBean device;

    public DeviceStateChangedEvent(SubareaDeviceAndStateBean device) {
        this.device = device;
    }
}
