/*
 * Looks up the system WifiManager from the given context and exposes it for SsidUtil, which
 * queries it afresh on each call; the connection info taken here is held privately.
 */
package com.k.audiowave;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiState {
    private WifiInfo connectionInfo;
    public WifiManager wifiManager;
    public WifiState(Context context) {
        wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);

        // Get WiFi connection info
        WifiInfo info = wifiManager.getConnectionInfo();
        connectionInfo = info;
    }
}
