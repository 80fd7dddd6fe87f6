/*
 * Adds a camera either by scanning a QR code or by typed input, then probes the device through
 * dataStore and routes to the next configuration screen. A scanned code goes to handleCode, which
 * splits it on "\r" into a code list. The options menu opens InputAddCameraActivity for a result,
 * and that serial and verify code become a four-item list. probeDevice passes the list onward: on
 * success to the network-connect screen with a packed config state, and for the listed error codes
 * to the config screen with a state code. Any other error only shows a toast.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.code

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.videogo.openapi.bean.EZProbeDeviceInfo
import com.xys.libzxing.zxing.fragment.CaptureFragment
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.log.Logger2
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState.YsCameraConfigActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.helper.YsConfigHelper
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetConnectActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys

class ScanAddCameraActivity : BaseCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_scan_add_camera)
        addFragment(
            R.id.fl_content,
            CaptureFragment.a("请扫描设备机身或说明书上的二维码进行添加",
                object : CaptureFragment.a_2 {
                    override fun onSuccess(code: String) {
                        // Scanned text is handed over with fromInput false and no verify code, so
                        // handleCode parses it rather than wrapping it.
                        handleCode(code, false, "")
                    }
                }
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_scan_add_camera, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.input_serial) {
            // The request code is STATE_CONNECTING (1), and onActivityResult matches on the same
            // getter, so the two must change together. This method returns true for every item,
            // including ones it does not handle.
            startPageForResult(InputAddCameraActivity::class.java, BundleKeys.getStateConnecting())
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored, and this override does not call
        // super.
        if (requestCode == BundleKeys.getStateConnecting() && resultCode == RESULT_OK) {
            val code = data?.getStringExtra(BundleKeys.getKeySerial())
            val verifyCode = data?.getStringExtra(BundleKeys.getKeyVerifyCode())
            // Missing extras become empty strings, so an empty serial would still be probed.
            handleCode(code ?: "", true, verifyCode ?: "")
        }
    }

    private fun handleCode(code: String, fromInput: Boolean, verifyCode: String) {
        Logger2.log(code)
        if (!fromInput) {
            // Only codes containing "ys7" with at least three "\r"-separated fields are accepted.
            // Anything else shows a toast and stops.
            val list = ArrayList(code.split("\r"))
            if (code.contains("ys7") && list.size >= 3) {
                // 是萤石摄像头
                if (list.size == 3) {
                    list.add("荧石录像机")
                }
                probeDevice(list[1], list)
            } else {
                ToastUtils.show(this,"二维码有误，请重试!")
            }
        } else {
            // Typed input is laid out like a parsed scan: marker, serial, verify code, and the
            // serial again in the fourth slot.
            val list = ArrayList(listOf("ys7", code, verifyCode, code))
            probeDevice(code, list)
        }
    }

    private fun probeDevice(serialNo: String, codes: ArrayList<String>) {
        // The subscription is tied to the activity lifecycle through bindToLifecycle, and results
        // come back through the ApiObserver callbacks below.
        dataStore.probeDeviceInfo(serialNo)
            .compose(bindToLifecycle())
            .subscribe(object : ApiObserver<EZProbeDeviceInfo>(this) {
                override fun onSuccess(info: EZProbeDeviceInfo) {
                    super.onSuccess(info)
                    val data = Bundle()
                    // The config state packs the request and result config codes (both 0x10) and
                    // two default codes (0) through YsConfigHelper.makeConfigState.
                    data.putInt(
                        BundleKeys.getKeyYsConfigState(), YsConfigHelper.makeConfigState(
                            BundleKeys.getRequestConfig(), BundleKeys.getResultConfig(),
                            BundleKeys.getDefaultCode(), BundleKeys.getDefaultCode()
                        )
                    )
                    data.putStringArrayList(
                        BundleKeys.getKeyYsCameraCodeList(),
                        codes
                    )
                    startPageWithExtras(YsCameraConfigNetConnectActivity::class.java, data)
                }

                override fun onErrorCode(msg: String?, e: Throwable?, code: Int) {
                    super.onErrorCode(msg, e, code)
                    when (code) {
                        // Error 120002 is not passed through as is: the config screen receives
                        // state code 120023 instead. The codes listed below forward their own
                        // value unchanged.
                        120002 -> {
                            val data1 = Bundle()
                            data1.putInt(
                                BundleKeys.getKeyYsStateCode(),
                                120023
                            )
                            data1.putStringArrayList(
                                BundleKeys.getKeyYsCameraCodeList(),
                                codes
                            )
                            startPageWithExtras(YsCameraConfigActivity::class.java, data1)
                        }
                        120017,
                        120029,
                        120020,
                        120021,
                        120022,
                        120023,
                        120024 -> {
                            val data2 = Bundle()
                            data2.putInt(
                                BundleKeys.getKeyYsStateCode(),
                                code
                            )
                            data2.putStringArrayList(
                                BundleKeys.getKeyYsCameraCodeList(),
                                codes
                            )
                            startPageWithExtras(YsCameraConfigActivity::class.java, data2)
                        }
                        else -> ToastUtils.show(this@ScanAddCameraActivity, msg)
                    }
                }
            })
    }
}
