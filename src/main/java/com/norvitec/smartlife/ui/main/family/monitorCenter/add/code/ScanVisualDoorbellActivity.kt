/*
 * Registers a visual doorbell from a scanned QR code or from a serial and verify code typed on
 * another page. Both inputs go to probeDoorbell. A successful probe chains into
 * addDeviceToYsAccount and then bindDeviceToSubarea, which ends on MonitorCenterActivity. Probe
 * error codes pick one of four routes: join that chain partway, open DoorbellConfigActivity or
 * DoorbellAddActivity through navigateToAddOrConfig, open DoorbellAddActivity directly, or show
 * the message. Every network call is tied to this activity's lifecycle. The same captureFragment
 * instance is called back into after failures and completion.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.videogo.openapi.bean.EZProbeDeviceInfo
import com.xys.libzxing.zxing.fragment.CaptureFragment
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.util.ToastUtils

class ScanVisualDoorbellActivity : BaseCActivity() {

    /**
     * Kept as a field so the network callbacks can reach the scanner fragment after each failed or
     * finished attempt.
     */
    private var captureFragment: CaptureFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_add_camera)
        // The scan callback passes the decoded text straight to parseQrCode.
        captureFragment = CaptureFragment.a("请扫描设备机身或说明书上的二维码进行添加", true, object :
            CaptureFragment.a_2 {
            override fun onSuccess(content: String?) {
                parseQrCode(content!!)
            }
        })
        captureFragment?.a(false, 0)
        addFragment(R.id.fl_content, captureFragment)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scan_add_camera, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Manual entry opens InputAddCameraActivity for a result, using
        // BundleKeys.getStateConnecting() as the request code that onActivityResult checks.
        if (item.itemId == R.id.input_serial) {
            startPageForResult(InputAddCameraActivity::class.java, BundleKeys.getStateConnecting())
        }
        // Returns true for every item, so any selected item counts as handled.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Manual entry supplies no model, so the probe gets an empty model. If it then routes
        // through navigateToAddOrConfig, "" contains none of the model prefixes, and
        // DoorbellAddActivity opens with an empty model.
        if (requestCode == BundleKeys.getStateConnecting() && resultCode == Activity.RESULT_OK) {
            val serial = data?.getStringExtra(BundleKeys.getKeySerial())
            val verifyCode = data?.getStringExtra(BundleKeys.getKeyVerifyCode())
            probeDoorbell(serial ?: "", verifyCode ?: "", "")
        }
    }

    private fun parseQrCode(result: String) {
        Logger2.log("qrcode result: $result")
        // Line endings are unified before splitting. For example, "X\r\nSN1\nCODE\rCS-DP1C"
        // becomes ["X","SN1","CODE","CS-DP1C"].
        val strings = result.replace("\r\n", "\r").replace("\n", "\r").split("\r")
        // Fewer than four fields shows an error toast and returns without probing; the size check
        // also covers the empty case.
        if (strings.isEmpty() || strings.size < 4) {
            ToastUtils.show("二维码有误，请重试")
            captureFragment?.a(1000)
            return
        }
        // Field 0 is skipped, and fields 1 to 3 are read as serial, verify code and model. Extra
        // fields are ignored.
        val serial = strings[1]
        val verifyCode = strings[2]
        val model = strings[3]
        probeDoorbell(serial, verifyCode, model)
    }

    private fun probeDoorbell(serial: String, verifyCode: String, model: String) {
        // The probe result decides the next step: success chains into adding the device to the
        // account, and errors are routed by code below.
        dataStore.probeDevice(serial, model).compose(this.bindToLifecycle())
            .subscribe(object : ApiObserver<EZProbeDeviceInfo>(this) {
                override fun onSuccess(response: EZProbeDeviceInfo?) {
                    super.onSuccess(response)
                    Logger2.log("doorbell probe success: $response")
                    // 获取到设备的详细信息后，将设备添加到自己的萤石云账号。返回结果是成功或失败
                    addDeviceToYsAccount(serial, verifyCode, model)
                }

                override fun onErrorCode(message: String?, throwable: Throwable?, errorCode: Int) {
                    super.onErrorCode(message, throwable, errorCode)
                    Logger2.log("doorbell probe failed: $message, $errorCode")
                    // Error codes listed here change the route, while any other code shows the
                    // server message and returns to the scanner fragment.
                    when (errorCode) {
                        120002,
                        120023,
                        120029 -> {
                            // 对于配置网络的方式和可视门铃的型号进行判断
                            navigateToAddOrConfig(serial, verifyCode, model)
                        }

                        120017,
                        120020 -> {
                            // 调绑定子区
                            bindDeviceToSubarea(serial, verifyCode, model)
                        }

                        120021 -> {
                            // 将设备添加到自己的萤石云账号
                            addDeviceToYsAccount(serial, verifyCode, model)
                        }

                        120022,
                        120024 -> {
                            // 去配网
                            DoorbellAddActivity.start(this@ScanVisualDoorbellActivity, model)
                        }

                        else -> {
                            ToastUtils.show(message)
                            captureFragment?.a(1000)
                        }
                    }
                }

                override fun onComplete() {
                    super.onComplete()
                    // Completion also calls back into the fragment, separately from the error
                    // branches.
                    captureFragment?.a(1000)
                }
            })
    }

    /**
     * 对于配置网络的方式和可视门铃的型号进行判断
     */
    private fun navigateToAddOrConfig(serial: String, verifyCode: String, model: String) {
        // The match is case-insensitive and looks anywhere in the model. For example, "cs-ctq6c"
        // contains "CS-CT", so it takes the config branch.
        if (model.contains("CS-DP1C", true) ||
            model.contains("CS-DP2C", true) ||
            model.contains("CS-CT", true)
        ) {
            // Only this branch finishes the scanner. After DoorbellAddActivity, the user returns
            // to this screen.
            DoorbellConfigActivity.start(this, serial, verifyCode, model)
            finish()
        } else {
            DoorbellAddActivity.start(this, model)
        }
    }

    // 将设备添加到自己的萤石云账号。
    private fun addDeviceToYsAccount(serial: String, verifyCode: String, model: String) {
        // Success continues to bindDeviceToSubarea, and any error stops the chain here with a
        // toast.
        dataStore.addDeviceToYs(serial, verifyCode).compose(this.bindToLifecycle())
            .subscribe(object : ApiObserver<Boolean>(this) {
                override fun onSuccess(response: Boolean?) {
                    super.onSuccess(response)
                    bindDeviceToSubarea(serial, verifyCode, model)
                }

                override fun onErrorCode(message: String?, throwable: Throwable?, errorCode: Int) {
                    super.onErrorCode(message, throwable, errorCode)
                    Logger2.log("doorbell addDeviceToYs failed $message, $errorCode")
                    ToastUtils.show(message)
                    captureFragment?.a(1000)
                }
            })
    }

    // 将设备添加到系统中
    private fun bindDeviceToSubarea(serial: String, verifyCode: String, model: String) {
        // These arguments match WifiConfigViewModel.addDeviceToAccount; only serial, verify code
        // and model vary. Success opens MonitorCenterActivity without finishing this activity.
        dataStore.addDeviceToSubarea(model, verifyCode, "1", "ys", 9001, serial)
            .compose(this.bindToLifecycle())
            .subscribe(object : ResponseObserver<SubareaDevicesResponse>(this) {
                override fun onSuccess(response: SubareaDevicesResponse?) {
                    super.onSuccess(response)
                    ToastUtils.show("添加成功")
                    startPage(MonitorCenterActivity::class.java)
                }

                override fun onError(message: String?, throwable: Throwable?) {
                    super.onError(message, throwable)
                    ToastUtils.show(message)
                    captureFragment?.a(1000)
                }
            })
    }

}
