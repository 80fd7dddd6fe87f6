package com.videogo.wificonfig;

/* Plain stand-in for the EZ Open camera SDK's AP Wi-Fi configuration callbacks (com.videogo, vendor SDK, not served). */

public class APWifiConfig {

    public abstract static class APConfigCallback {

        public abstract void onSuccess();

        /** Progress codes (EZConfigWifiInfoEnum). */
        public void onInfo(int code, String message) {
        }

        public abstract void OnError(int code);
    }
}
