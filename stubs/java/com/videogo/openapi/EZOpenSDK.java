package com.videogo.openapi;

/*
 * Plain stand-in for the EZ Open camera SDK (com.videogo, vendor SDK, not served; no camera cloud
 * here). It keeps what it is given (application, app key, access token) and plays a camera that
 * is ready to be configured: an AP Wi-Fi configuration reports success and then that the device
 * has reached the platform, on a worker thread as the SDK does.
 */

import android.app.Application;
import android.content.Context;

import com.oblatix.sdk.configwifi.EZConfigWifiInfoEnum;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.wificonfig.APWifiConfig;

public class EZOpenSDK {

    private static EZOpenSDK instance;

    private final Application application;
    private final String key;
    private final EZAccessToken accessToken = new EZAccessToken();
    private volatile Thread apConfig;

    private EZOpenSDK(Application application, String key) {
        this.application = application;
        this.key = key;
    }

    public static boolean initLib(Context context, String appKey) {
        instance = new EZOpenSDK((Application) context.getApplicationContext(), appKey);
        return true;
    }

    /** Null until initLib has run. */
    public static EZOpenSDK getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public String getKey() {
        return key;
    }

    public void setAccessToken(String token) {
        accessToken.setAccessToken(token);
    }

    public EZAccessToken getEZAccessToken() {
        return accessToken;
    }

    /** The device as the cloud would describe it: this stand-in knows only unencrypted devices. */
    public EZDeviceInfo getDeviceInfo(String deviceSerial) {
        return new EZDeviceInfo(deviceSerial, 0);
    }

    public void startAPConfigWifiWithSsid(String ssid, String password, String deviceSerial, String verifyCode,
                                          String apSsid, String apPassword, boolean autoConnect,
                                          APWifiConfig.APConfigCallback callback) {
        Thread worker = new Thread(() -> {
            callback.onSuccess();
            if (apConfig == Thread.currentThread()) {
                callback.onInfo(EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code, deviceSerial + " connected to " + ssid);
            }
        }, "ap-config");
        apConfig = worker;
        worker.start();
    }

    public void stopAPConfigWifiWithSsid() {
        apConfig = null;
    }
}
