package com.qualerix.mobile.lib.xbase.device;

import com.qualerix.mobile.lib.entity.bean.device.RKDevice;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The account's devices the library knows, by device id, and which of them have spoken on the
 * channel since it connected (online).
 */
public final class RKDeviceCenter {

    private static final RKDeviceCenter instance = new RKDeviceCenter();
    private final Map<String, RKDevice> devices = new ConcurrentHashMap<>();
    private final Set<String> online = ConcurrentHashMap.newKeySet();

    private RKDeviceCenter() {
    }

    public static RKDeviceCenter getInstance() {
        return instance;
    }

    /** Null for a device the library does not know. */
    public RKDevice getDevice(String deviceId) {
        return deviceId == null ? null : devices.get(deviceId);
    }

    public boolean isOnline(String deviceId) {
        return deviceId != null && online.contains(deviceId);
    }

    /** A message from the device arrived on the channel. */
    public void reportSeen(String deviceId) {
        online.add(deviceId);
    }

    /** The channel is gone: no device is reachable. */
    public void clearOnline() {
        online.clear();
    }
}
