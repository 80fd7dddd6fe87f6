package com.videogo.openapi;

/*
 * Plain stand-in for the EZ Open camera SDK (com.videogo, vendor SDK, not served; no camera cloud
 * here). It keeps what it is given (application, app key, access token) and plays the cloud's view
 * of the cameras: a camera is online once its Wi-Fi has been configured (AP or direct, reported on
 * a worker thread as the SDK does), and added once addDevice took it. Probe, add, snapshot and
 * record search answer with the SDK's error codes from that state; a camera has no pictures or
 * recordings here.
 */

import android.app.Application;
import android.content.Context;

import com.oblatix.sdk.configwifi.EZConfigWifiInfoEnum;
import com.videogo.exception.BaseException;
import com.videogo.openapi.bean.EZAccessToken;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;
import com.videogo.wificonfig.APWifiConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class EZOpenSDK {

    private static EZOpenSDK instance;

    private final Application application;
    private final String key;
    private final EZAccessToken accessToken = new EZAccessToken();
    private volatile Thread apConfig;
    private volatile Thread wifiConfig;
    // The cloud's view outlives an SDK instance: initLib again (each screen does) keeps it.
    private static final Set<String> online = ConcurrentHashMap.newKeySet();
    private static final Set<String> added = ConcurrentHashMap.newKeySet();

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
                online.add(deviceSerial);
                callback.onInfo(EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code, deviceSerial + " connected to " + ssid);
            }
        }, "ap-config");
        apConfig = worker;
        worker.start();
    }

    public void stopAPConfigWifiWithSsid() {
        apConfig = null;
    }

    public void startConfigWifi(Context context, String deviceSerial, String ssid, String password,
                                EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        Thread worker = new Thread(() -> {
            callback.onStartConfigWifiCallback(deviceSerial, EZOpenSDKListener.EZWifiConfigStatus.DEVICE_WIFI_CONNECTED);
            if (wifiConfig == Thread.currentThread()) {
                online.add(deviceSerial);
                callback.onStartConfigWifiCallback(deviceSerial, EZOpenSDKListener.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED);
            }
        }, "wifi-config");
        wifiConfig = worker;
        worker.start();
    }

    public void stopConfigWiFi() {
        wifiConfig = null;
    }

    /** Whether the camera can be added; the error tells why not (codes of the SDK). */
    public EZProbeDeviceInfoResult probeDeviceInfo(String deviceSerial, String deviceType) {
        boolean isOnline = online.contains(deviceSerial);
        if (added.contains(deviceSerial)) {
            return new EZProbeDeviceInfoResult(null, isOnline
                    ? new BaseException("device online, added by yourself", 120020)
                    : new BaseException("device offline, added by yourself", 120029));
        }
        if (!isOnline) {
            return new EZProbeDeviceInfoResult(null, new BaseException("device offline, not added", 120023));
        }
        return new EZProbeDeviceInfoResult(new EZProbeDeviceInfo(deviceSerial, deviceType), null);
    }

    public boolean addDevice(String deviceSerial, String verifyCode) throws BaseException {
        if (verifyCode == null || verifyCode.isEmpty()) {
            throw new BaseException("verify code error", 120010);
        }
        if (!added.add(deviceSerial)) {
            throw new BaseException("device added by yourself", 120017);
        }
        return true;
    }

    /** The snapshot's address: an added camera that is online has none here. */
    public String captureCamera(String deviceSerial, int cameraNo) throws BaseException {
        requireOnline(deviceSerial);
        return "";
    }

    public List<EZDeviceRecordFile> searchRecordFileFromDevice(String deviceSerial, int cameraNo, Calendar start, Calendar end) throws BaseException {
        requireOnline(deviceSerial);
        return new ArrayList<>();
    }

    private void requireOnline(String deviceSerial) throws BaseException {
        if (!added.contains(deviceSerial)) {
            throw new BaseException("device does not exist", 120002);
        }
        if (!online.contains(deviceSerial)) {
            throw new BaseException("device offline", 120007);
        }
    }
}
