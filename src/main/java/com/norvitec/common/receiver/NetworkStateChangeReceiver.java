/*
 * Turns system connectivity broadcasts into NetworkStateEvent objects posted on RxBus, so
 * subscribers learn the current network type and, on Wi-Fi, the SSID. Every matching broadcast
 * posts an event, even when nothing changed since the previous one.
 */
package com.norvitec.common.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.norvitec.common.util.RxBus;

/**
 * 网络变化时在 RxBus 上发出 NetworkStateEvent（无网络时 type 为 -1）。
 */
public class NetworkStateChangeReceiver extends BroadcastReceiver {

    public static class NetworkStateEvent {
        /** ConnectivityManager.TYPE_*，无网络时为 -1 */
        public int type;
        /** 连接 Wi-Fi 时的 SSID（无引号），否则为 null */
        public String ssid;

        public NetworkStateEvent(int type, String ssid) {
            this.type = type;
            this.ssid = ssid;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected, such as one still connecting, is reported as
        // -1, the same as no network.
        int type = info != null && info.isConnected() ? info.getType() : -1;
        String ssid = null;
        if (type == ConnectivityManager.TYPE_WIFI) {
            WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifi = wm == null ? null : wm.getConnectionInfo();
            if (wifi != null && wifi.getSSID() != null) {
                // Android returns a readable SSID wrapped in double quotes; removing them turns
                // "Home" into Home.
                ssid = wifi.getSSID().replace("\"", "");
            }
        }
        RxBus.getInstance().post(new NetworkStateEvent(type, ssid));
    }
}
