/*
 * Holds one list of strings named devices, set once, with no getters.
 */
package com.norvitec.smartlife.ui.main.home.model;

import java.util.List;

public class FavDeviceRequest {

    private List<String> devices;

    public FavDeviceRequest(List<String> devices) { this.devices = devices; }
}
