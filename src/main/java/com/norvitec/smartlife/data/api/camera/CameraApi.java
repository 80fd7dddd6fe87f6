/*
 * Contract for camera operations: checking SDK readiness, fetching a device code, verifying and
 * probing a device by serial, starting Wi-Fi provisioning, and listing recorded files. Results
 * arrive as Observables, except startConfigWifi, which reports through the SDK listener passed in.
 */
package com.norvitec.smartlife.data.api.camera;

import android.content.Context;

import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;

import io.reactivex.Observable;

import java.util.Calendar;
import java.util.List;

public interface CameraApi {

    boolean isInitialized();

    Observable<String> getDeviceCode(String deviceSerial, int channelNo);

    Observable<Boolean> checkDevice(String deviceSerial, String deviceVerifyCode);

    Observable<EZProbeDeviceInfo> probeDeviceInfo(String deviceSerial);

    void startConfigWifi(Context context, String deviceSerial, String ssid, String password, EZOpenSDKListener.EZStartConfigWifiCallback callback);

    /**
     * Record files are searched between beginDate and endDate on the given channel of the device.
     */
    Observable<List<EZDeviceRecordFile>> getRecordFiles(String deviceSerial, int channel, Calendar beginDate, Calendar endDate);
}
