/*
 * Holds the process-wide camera SDK instance in a static field and initializes it once
 * READ_PHONE_STATE is granted. initSdkObservable emits the existing instance at once, or first
 * requests the permission, initializes the library with the app key, and emits the result.
 * initSdkWithCallback always asks for the permission and initializes on an io thread, delivering
 * the instance on the main thread. setAccessToken does nothing until one of these has set the
 * field.
 */
package com.norvitec.smartlife.data.api.camera;

import android.Manifest;

import com.videogo.openapi.EZOpenSDK;
import com.norvitec.common.widget.toast.ToastUtils;
import com.norvitec.smartlife.SmartLifeApp;
import com.norvitec.smartlife.jni.JNITools;
import com.norvitec.smartlife.ui.base.BaseActivity;
import com.norvitec.smartlife.util.PermissionUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class CameraSdk {

    /**
     * Stays null until initialization succeeds and is shared by every method here.
     */
    private static EZOpenSDK sdk;

    public static EZOpenSDK getSdk() {
        return sdk;
    }

    public static Observable<Object> initSdkObservable(BaseActivity activity) {
        // The emitter gets one item and no completion. A plain Object means denied permission or a
        // missing instance, so subscribers must check the item's type.
        return Observable.create(emitter -> initSdk(activity, emitter));
    }

    private static void initSdk(BaseActivity activity, ObservableEmitter emitter) throws Exception {
        if (sdk == null) {
            PermissionUtils.getInstance().requestPermissions(activity, "开启此权限才能使用摄像头服务", new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    EZOpenSDK.initLib(SmartLifeApp.getAppContext(), JNITools.getYsCameraAppKey());
                    sdk = EZOpenSDK.getInstance();
                    if (sdk == null) {
                        // A placeholder is still emitted so subscribers are not left waiting when
                        // the SDK returns no instance.
                        emitter.onNext(new Object());
                    } else {
                        emitter.onNext(sdk);
                    }
                }

                @Override
                public void onDenied() {
                    ToastUtils.show(activity, "获取权限失败");
                    // Denial also emits a placeholder, after the toast, so the stream does not
                    // hang.
                    emitter.onNext(new Object());
                }
            }, Manifest.permission.READ_PHONE_STATE);
        } else {
            emitter.onNext(sdk);
        }
    }

    /**
     * The permission is requested even when the instance already exists, so this reinitializes
     * every time. On denial the callback never runs.
     */
    public static void initSdkWithCallback(final BaseActivity activity, Consumer<EZOpenSDK> callback) {
        PermissionUtils.getInstance().requestPermissions(activity, "开启此权限才能使用摄像头服务", new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                Observable.just("")
                        .compose(activity.bindToLifecycle())
                        .map(s -> {
                            EZOpenSDK.initLib(SmartLifeApp.getAppContext(), JNITools.getYsCameraAppKey());
                            sdk = EZOpenSDK.getInstance();
                            return sdk;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(callback, throwable -> { });
            }

            @Override
            public void onDenied() {
                ToastUtils.show(activity, "获取权限失败");
            }
        }, Manifest.permission.READ_PHONE_STATE);
    }

    public static void setAccessToken(String accessToken) {
        if (sdk != null) {
            sdk.setAccessToken(accessToken);
        }
    }
}
