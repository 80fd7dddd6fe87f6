/*
 * Holds Wi-Fi details (SSID, password, BSSID) that are filled only through the fluent Builder,
 * since the class has getters but no setters.
 */
package com.qualerix.mobile.lib.entity.bean.bluetooth;

/**
 * The Wi-Fi a speaker is told over Bluetooth to join.
 */
public class DeviceBinderData {

    private String wifiSsid;
    private String wifiPwd;
    private String wifiBssid;

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }

    public String getWifiBssid() {
        return wifiBssid;
    }

    public static class Builder {
        /**
         * One bean per builder, created when the builder is.
         */
        private final DeviceBinderData data = new DeviceBinderData();

        public Builder wifiSsid(String ssid) {
            data.wifiSsid = ssid;
            return this;
        }

        public Builder wifiPwd(String password) {
            data.wifiPwd = password;
            return this;
        }

        public Builder wifiBssid(String bssid) {
            data.wifiBssid = bssid;
            return this;
        }

        public DeviceBinderData build() {
            // Returns the builder's own instance, not a copy, so builder calls made after build
            // still change the returned object.
            return data;
        }
    }
}
