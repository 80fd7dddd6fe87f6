/*
 * Combines the error, unlock, remote-control and camera contracts into one interface that callers
 * can depend on as a single API.
 */
package com.norvitec.smartlife.data.api;

import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.norvitec.smartlife.data.api.camera.CameraApi;
import com.norvitec.smartlife.data.api.error.ErrorApi;
import com.norvitec.smartlife.data.api.remote.RemoteApi;
import com.norvitec.smartlife.data.api.unlock.UnlockApi;

import io.reactivex.Observable;

public interface SmartApi extends ErrorApi, UnlockApi, RemoteApi, CameraApi {

    /**
     * The default returns null rather than an Observable, so callers get null unless an
     * implementation overrides it.
     */
    default Observable<EZProbeDeviceInfo> probeDevice(String deviceSerial, String deviceVerifyCode) {
        return null;
    }
}
