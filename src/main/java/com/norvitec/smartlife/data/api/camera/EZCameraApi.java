package com.norvitec.smartlife.data.api.camera;

import android.content.Context;

import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.EZOpenSDKListener;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * CameraApi over the EZOpenSDK that CameraSdk holds. The SDK blocks, so each call runs on the io
 * scheduler and answers on the main thread; an SDK error becomes a CameraException with the SDK's
 * code, which ApiObserver hands to onErrorCode.
 */
public class EZCameraApi implements CameraApi {

    private static EZOpenSDK sdk() throws CameraException {
        EZOpenSDK sdk = CameraSdk.getSdk();
        if (sdk == null) {
            throw new CameraException("摄像头服务未初始化", -1);
        }
        return sdk;
    }

    private static <T> Observable<T> call(Callable<T> call) {
        return Observable.fromCallable(() -> {
            try {
                return call.call();
            } catch (BaseException e) {
                throw e instanceof CameraException ? e : new CameraException(e.getMessage(), e.getErrorCode());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isInitialized() {
        return CameraSdk.getSdk() != null;
    }

    /** A fresh picture of the camera's channel: its address. */
    @Override
    public Observable<String> getDeviceCode(String deviceSerial, int channelNo) {
        return call(() -> sdk().captureCamera(deviceSerial, channelNo));
    }

    /** Adds the device to the camera account; true when it was added. */
    @Override
    public Observable<Boolean> checkDevice(String deviceSerial, String deviceVerifyCode) {
        return call(() -> sdk().addDevice(deviceSerial, deviceVerifyCode));
    }

    @Override
    public Observable<EZProbeDeviceInfo> probeDeviceInfo(String deviceSerial) {
        return call(() -> {
            EZProbeDeviceInfoResult result = sdk().probeDeviceInfo(deviceSerial, null);
            if (result.getBaseException() != null) {
                throw result.getBaseException();
            }
            return result.getEZProbeDeviceInfo();
        });
    }

    @Override
    public void startConfigWifi(Context context, String deviceSerial, String ssid, String password,
                                EZOpenSDKListener.EZStartConfigWifiCallback callback) {
        EZOpenSDK sdk = CameraSdk.getSdk();
        if (sdk != null) {
            sdk.startConfigWifi(context, deviceSerial, ssid, password, callback);
        }
    }

    @Override
    public Observable<List<EZDeviceRecordFile>> getRecordFiles(String deviceSerial, int channel, Calendar beginDate, Calendar endDate) {
        return call(() -> sdk().searchRecordFileFromDevice(deviceSerial, channel, beginDate, endDate));
    }
}
