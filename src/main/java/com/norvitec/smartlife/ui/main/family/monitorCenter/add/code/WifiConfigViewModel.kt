/*
 * Drives Wi-Fi setup of a device in AP mode and then registers it. After location permission is
 * granted, the current SSID fills the observable. The user types a password, and a click starts
 * the camera SDK's AP configuration using hotspot credentials built from apPrefix, the serial and
 * the verify code. When the SDK reports the device reached the platform, configuration stops and
 * the device is added to the account, then bound through addDeviceToSubarea. Each failure path
 * shows a message and finishes the activity.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.Manifest
import android.text.Editable
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.oblatix.sdk.configwifi.EZConfigWifiInfoEnum
import com.k.audiowave.SsidUtil
import com.k.audiowave.WifiState
import com.videogo.wificonfig.APWifiConfig
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.smartlife.util.PermissionUtils.PermissionCallback
import com.norvitec.smartlife.util.PermissionUtils
import com.norvitec.common.util.Navigator
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.api.camera.CameraSdk
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.ui.base.mvvm.BaseViewModel
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.util.ToastUtils

/**
 * The serial, verify code and model are fixed for the view model's life. They serve both as
 * hotspot credentials and as registration arguments.
 */
class WifiConfigViewModel(
    activity: BaseActivity,
    private val serial: String,
    private val verifyCode: String,
    private val model: String
) : BaseViewModel(activity) {

    private val ssid = ObservableField<String>()
    /**
     * Stays null until the password field first changes, and is passed to the SDK as is.
     */
    private var password: String? = null
    /**
     * Starts false and is flipped on each toggle.
     */
    private val passwordVisible = ObservableBoolean()
    /**
     * 设备 AP 热点名称和密码的前缀
     */
    private var apPrefix = "OBLATIX_"

    init {
        // The SSID is filled only after fine location is granted. A denial finishes the
        // activity.
        requestLocationPermission { ssid.set(SsidUtil.getSsid(WifiState(activity))) }
    }

    /**
     * These observable holders let bound views update when ssid or visibility changes.
     */
    fun getSsid(): ObservableField<String> = ssid

    fun getPasswordVisible(): ObservableBoolean = passwordVisible

    fun getSerial(): String {
        return serial
    }

    fun getVerifyCode(): String {
        return verifyCode
    }

    fun getModel(): String {
        return model
    }

    fun onPasswordChanged(s: Editable) {
        password = s.toString()
    }

    fun togglePasswordVisibility(view: View) {
        passwordVisible.set(!passwordVisible.get())
    }

    fun onStartConfigClick(view: View) {
        startApConfig()
    }

    private fun startApConfig() {
        // The loading indicator is hidden only in the CONNECTED_TO_PLATFORM and OnError branches,
        // so other outcomes leave it showing.
        activity.showLoading()
        // The prefix check is case-sensitive, unlike the model checks in the scanner. The hotspot
        // name is the prefix plus the serial, and its password is the prefix plus the verify code.
        // Example: serial "ABC123" and code "XYZ" give "OBLATIX_ABC123"/"OBLATIX_XYZ", or
        // "SoftAP_ABC123"/"SoftAP_XYZ".
        if (model.startsWith("CS-CTQ")) {
            apPrefix = "SoftAP_"
        }
        CameraSdk.getSdk().startAPConfigWifiWithSsid(
            ssid.get(),
            password,
            serial,
            verifyCode,
            apPrefix + serial,
            apPrefix + verifyCode,
            true,
            object : APWifiConfig.APConfigCallback() {
                override fun onSuccess() {
                    activity.runOnUiThread { ToastUtils.show("wifi配置发送成功") }
                }

                override fun onInfo(code: Int, msg: String?) {
                    super.onInfo(code, msg)
                    // Only CONNECTED_TO_PLATFORM is acted on, and all other info codes are
                    // ignored. Configuration is stopped before registering so the SDK stops
                    // running in parallel.
                    if (code == EZConfigWifiInfoEnum.CONNECTED_TO_PLATFORM.code) {
                        CameraSdk.getSdk().stopAPConfigWifiWithSsid()
                        activity.runOnUiThread {
                            activity.hideLoading()
                            // 连接到了萤石云平台，调用添加接口添加设备。
                            checkDeviceExists(serial, verifyCode, model)
                        }
                    }
                }

                override fun OnError(errorStatus: Int) {
                    // The error status is not inspected, so any SDK error stops configuration and
                    // closes the screen.
                    CameraSdk.getSdk().stopAPConfigWifiWithSsid()
                    activity.runOnUiThread {
                        activity.hideLoading()
                        ToastUtils.show("配置失败，请重新添加")
                        activity.finish()
                    }
                }
            })
    }

    /**
     * Fine and coarse location are requested together, and both outcomes run through the
     * PermissionUtils callback.
     */
    private fun requestLocationPermission(granted: () -> Unit) {
        PermissionUtils.getInstance().requestPermissions(
            activity, "开启此权限才能配置网络",
            object : PermissionCallback() {
                override fun onGranted() {
                    granted()
                }

                override fun onDenied() {
                    activity.finish()
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * Adds the device to the account first. Error 120017 is handled like success and continues to
     * addDeviceToAccount. Any other error shows the message and finishes the activity.
     */
    private fun checkDeviceExists(
        serial: String,
        verifyCode: String,
        model: String
    ) {
        // 将设备添加到自己的萤石云账号。返回结果是成功或失败
        dataStore.addDeviceToYs(serial, verifyCode).compose(activity.bindToLifecycle())
            .subscribe(object :
                ApiObserver<Boolean>(activity) {
                override fun onSuccess(response: Boolean?) {
                    super.onSuccess(response)
                    addDeviceToAccount(serial, verifyCode, model)
                }

                override fun onErrorCode(message: String?, throwable: Throwable?, errorCode: Int) {
                    super.onErrorCode(message, throwable, errorCode)
                    Logger2.log("doorbell addDeviceToYs failed $message, $errorCode")
                    when (errorCode) {
                        120017 -> {
                            // 直接调绑定子区
                            addDeviceToAccount(serial, verifyCode, model)
                        }
                        else -> {
                            ToastUtils.show(message)
                            activity.finish()
                        }
                    }
                }
            })
    }

    // 将设备添加到系统中
    private fun addDeviceToAccount(serial: String, verifyCode: String, model: String) {
        // Both outcomes finish the activity. On success, MonitorCenterActivity is started first.
        dataStore.addDeviceToSubarea(model, verifyCode, "1", "ys", 9001, serial)
            .compose(activity.bindToLifecycle())
            .subscribe(object : ResponseObserver<SubareaDevicesResponse>(activity) {
                override fun onSuccess(response: SubareaDevicesResponse?) {
                    super.onSuccess(response)
                    ToastUtils.show("添加成功")
                    Navigator.startActivity(activity, MonitorCenterActivity::class.java)
                    activity.finish()
                }

                override fun onError(message: String?, throwable: Throwable?) {
                    super.onError(message, throwable)
                    ToastUtils.show(message)
                    activity.finish()
                }
            })
    }

}
