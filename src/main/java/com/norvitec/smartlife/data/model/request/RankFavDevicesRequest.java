/*
 * Wraps the device strings to rank, in the order given in the list.
 */
package com.norvitec.smartlife.data.model.request;

import java.util.List;

public class RankFavDevicesRequest {

    private List<String> devices;

    /**
     * Stores the caller's list as passed, without copying it.
     */
    public RankFavDevicesRequest(List<String> devices) { this.devices = devices; }

    public List<String> getDevices() { return devices; }
}
