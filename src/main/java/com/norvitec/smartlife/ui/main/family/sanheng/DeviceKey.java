package com.norvitec.smartlife.ui.main.family.sanheng;

/**
 * Where a pushed device state lands in the area list: the row index and the part of the row
 * ("sanheng", "temp" or "humi") the device fills. Keyed by the device id.
 */
public class DeviceKey {

    private final String devId;
    private final int index;
    private final String type;

    public DeviceKey(String devId, int index, String type) {
        this.devId = devId;
        this.index = index;
        this.type = type;
    }

    public String getMapKey() {
        return devId;
    }

    public int getIndex() {
        return index;
    }

    public String getType() {
        return type;
    }
}
