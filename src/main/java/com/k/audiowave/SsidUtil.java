/*
 * Reads the SSID of the current Wi-Fi connection from the WifiState's manager, removing one pair
 * of surrounding double quotes when present; a null or empty SSID becomes "".
 */
package com.k.audiowave;

import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class SsidUtil {
    public static String getSsid(WifiState wifiState) {
        WifiManager wifiManager = wifiState.wifiManager;

        WifiInfo info = wifiManager.getConnectionInfo();
        int state = wifiManager.getWifiState();


        String ssidString= info.getSSID();

        if (ssidString == null || ssidString.length() <= 0) {
            ssidString = "";
        } else {

            String firstChar = new StringBuilder().append(ssidString.toCharArray()[0]).toString();
            String lastChar = new StringBuilder().append(ssidString.toCharArray()[ssidString.length() - 1]).toString();

            String quoteDoubleStr = "\"";

            // Quotes are stripped only when both ends have them: "\"Home\"" becomes Home, while a
            // name quoted on one side only is returned unchanged.
            if (!(firstChar.equals(quoteDoubleStr) && lastChar.equals(quoteDoubleStr))) {

            } else {

                ssidString = (String) ssidString.subSequence(1, ssidString.length() - 1);
            }
        }
        return ssidString;
    }
}
