/*
 * Runs a caller's block only once the coarse-location permission is granted and the phone's
 * Bluetooth is on, and also starts two SDK and data requests whose results are not acted on.
 * requestBluetoothPermission hands a BluetoothPermissionCallback to PermissionUtils. When
 * permission is granted and the SDK already reports Bluetooth on, the block runs at once.
 * Otherwise the callback clears the existing Bluetooth broadcast registration, registers a state
 * listener that runs the block when Bluetooth turns on, and shows a dialog. The dialog's buttons
 * either open the system enable-Bluetooth request or make the SDK release Bluetooth.
 */
package com.norvitec.smartlife.ui.main.family.robot.qualerix

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import com.qualerix.mobile.binder.lib.bluetooth.BTAdapterHolder
import com.qualerix.mobile.lib.xbase.channel.IChannelPublishCallback
import com.qualerix.mobile.sdk.QualerixMobileSDK
import com.norvitec.smartlife.data.DataManager
import com.norvitec.smartlife.data.model.response.HardwareDetailResponse
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.PermissionUtils
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 *@Description: Qualerix bluetooth请求辅助类
 */
object QualerixBluetoothHelper {

    /**
     * Negative button of the enable dialog: asks the SDK to release Bluetooth, then closes the
     * dialog.
     */
    object CancelListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            QualerixMobileSDK.binder.releaseBT()
            dialog.dismiss()
        }
    }

    class EnableBluetoothListener(private val context: Context) : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            context.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
                // Starting an activity from a context that is not an Activity needs a new task, so
                // the flag keeps this working for any Context passed in.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
            dialog.dismiss()
        }
    }

    class VersionCallback : IChannelPublishCallback {
        override fun onSucceed() {

        }

        override fun onFailed() {

        }
    }

    /**
     * 请求蓝牙权限
     */
    fun requestBluetoothPermission(activity: BaseActivity, block: () -> Unit) {
        PermissionUtils.getInstance().requestPermissions(
            activity, "开启此权限才能发现蓝牙设备",
            BluetoothPermissionCallback(block, activity),
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
    }

    /**
     * 权限回调
     */
    class BluetoothPermissionCallback(private val block: () -> Unit, private val activity: BaseActivity) : PermissionUtils.PermissionCallback() {
        override fun onGranted() {
            // Bluetooth is already on, so the block runs right away and no listener or dialog is
            // set up.
            if (QualerixMobileSDK.binder.getBTStatus()) {
                block()
            } else {
                // 先断开已有的BT广播的注册
                BTAdapterHolder.getInstance().unRegisterReceiver()

                // 注册广播
                QualerixMobileSDK.binder.registerBTStateChangeListener { isOpen ->
                    if (isOpen) {
                        // The receiver is dropped before the block runs; an event with isOpen
                        // false does nothing, so the listener keeps waiting for Bluetooth to come
                        // on.
                        BTAdapterHolder.getInstance().unRegisterReceiver()
                        block()
                    }
                }

                // 请求开启蓝牙
                showEnableBluetoothDialog(activity)
            }
        }

        /**
         * On denial nothing happens, so the block never runs.
         */
        override fun onDenied() {
        }
    }

    /**
     * 获取版本信息
     */
    fun fetchVersionInfo(deviceId: String) {
        QualerixMobileSDK.device
            .getVersionInfo(deviceId, VersionCallback())
    }

    /**
     * Turns a hardware detail into the online-status request for its thirdDevID, so the status
     * lookup waits for the detail to arrive.
     */
    object OnlineStatusMapper : Function<HardwareDetailResponse, Observable<Boolean>> {
        override fun apply(it: HardwareDetailResponse) =
            DataManager.getInstance().getOnlineStatus(it.thirdDevID)
    }

    /**
     * Chains the hardware-detail lookup into the online-status lookup; the empty handlers drop
     * both the result and any error.
     */
    fun removeDevice(deviceId: String) {
        DataManager.getInstance()
            .getHardwareDetail(deviceId)
            .flatMap(OnlineStatusMapper)
            .subscribe({ }, { })
    }

    /**
     * 请求打开蓝牙
     */
    private fun showEnableBluetoothDialog(context: Context) {
        // Because the dialog is cancelable, closing it with back or an outside tap skips
        // CancelListener, so releaseBT is not called and the state listener stays registered.
        AlertDialog.Builder(context)
            .setCancelable(true)
            .setTitle("请开启手机蓝牙")
            .setMessage("开启蓝牙后，才能添加若琪音箱")
            .setPositiveButton("去开启", EnableBluetoothListener(context))
            .setNegativeButton("取消", CancelListener)
            .create()
            .show()
    }
}
