package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.entity.bean.device.RKDevice;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account's devices the library knows, by device id.
 */
public final class RKDeviceCenter {

    private static final RKDeviceCenter instance = new RKDeviceCenter();
    private final Map<String, RKDevice> devices = new ConcurrentHashMap<>();

    private RKDeviceCenter() {
    }

    public static RKDeviceCenter getInstance() {
        return instance;
    }

    /** Null for a device the library does not know. */
    public RKDevice getDevice(String deviceId) {
        return deviceId == null ? null : devices.get(deviceId);
    }
}
