/*
 * Holds a subarea's device strings to rank, in the order of the list given.
 */
package com.norvitec.smartlife.data.model.request;

import java.util.List;

public class RankSubareaDevicesRequest {

    private List<String> devices;

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public RankSubareaDevicesRequest(List<String> devices) { this.devices = devices; }

    public List<String> getDevices() { return devices; }
}
