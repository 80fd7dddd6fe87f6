package com.norvitec.smartlife.ui.main.family.deviceManage.event;

import com.norvitec.common.model.local.SubareaDeviceAndStateBean;

/**
 * EventBus event: a device was tapped in the device management list.
 */
public class DevClickEvent {
    public SubareaDeviceAndStateBean device;

    public DevClickEvent(SubareaDeviceAndStateBean device) {
        this.device = device;
    }
}
