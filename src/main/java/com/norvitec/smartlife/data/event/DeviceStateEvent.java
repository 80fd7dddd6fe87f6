package com.norvitec.smartlife.data.event;

import com.norvitec.common.model.bean.DeviceStateBean;

import java.util.Map;

/**
 * Posted on RxBus when device states change: states by device id.
 */
public class DeviceStateEvent {

    private Map<String, DeviceStateBean> deviceStates;

    public DeviceStateEvent(Map<String, DeviceStateBean> deviceStates) { this.deviceStates = deviceStates; }

    public Map<String, DeviceStateBean> getDeviceStates() { return deviceStates; }
}
