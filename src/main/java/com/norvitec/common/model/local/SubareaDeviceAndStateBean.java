/*
 * Pairs a subarea device with its state so the pair can pass between screens. The id, name, icon,
 * type and subarea getters read through to device, so device must not be null. The state can be
 * swapped in place.
 */
package com.norvitec.common.model.local;

import com.norvitec.common.model.bean.DeviceStateBean;
import com.norvitec.common.model.response.SubareaDevicesResponse;

import java.io.Serializable;

/**
 * A device of a subarea together with its current state, handed between the device screens.
 */
public class SubareaDeviceAndStateBean<T> implements Serializable {

    private SubareaDevicesResponse device;
    private DeviceStateBean deviceState;

    public SubareaDeviceAndStateBean(SubareaDevicesResponse device, DeviceStateBean deviceState) {
        this.device = device;
        this.deviceState = deviceState;
    }

    public SubareaDevicesResponse getDevice() { return device; }

    public String getId() { return device.getId(); }

    public String getName() { return device.getName(); }

    public String getIcon() { return device.getIcon(); }

    public int getDevType() { return device.getType(); }

    public String getSubarea() { return device.getSubarea(); }

    public String getSubarea_id() { return device.getSubarea_id(); }

    public DeviceStateBean getDeviceState() { return deviceState; }
    /**
     * Replaces the whole state object. To copy a newer state's basic values into the existing
     * object instead, use DeviceStateBean.updateBasicValue.
     */
    public void setDeviceState(DeviceStateBean deviceState) { this.deviceState = deviceState; }
}
