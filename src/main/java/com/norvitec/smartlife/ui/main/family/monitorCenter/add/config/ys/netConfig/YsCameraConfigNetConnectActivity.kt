package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.k.audiowave.SsidUtil
import com.k.audiowave.WifiState
import com.norvitec.common.model.response.SubareaDevicesResponse
import com.norvitec.smartlife.R
import com.norvitec.smartlife.data.api.ApiObserver
import com.norvitec.smartlife.data.api.camera.CameraSdk
import com.norvitec.smartlife.data.network.ResponseObserver
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.MonitorCenterActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys
import com.norvitec.smartlife.util.ToastUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import com.videogo.openapi.EZOpenSDKListener
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Sets up the Wi-Fi of a scanned Ys camera, then adds it to the camera account and to the house,
 * and goes back to the monitor center, which opens the new camera.
 * The code list is the scanner's: index 1 serial, 2 verify code, 3 name.
 */
class YsCameraConfigNetConnectActivity : BaseCActivity() {

    private lateinit var codes: ArrayList<String>
    private var configTimeout: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config_net_connect)
        title = "配置网络"
        codes = intent.getStringArrayListExtra(BundleKeys.getKeyYsCameraCodeList()) ?: arrayListOf()
        if (codes.size < 4) {
            ToastUtils.show("二维码有误，请重试")
            finish()
            return
        }
        findViewById<TextView>(R.id.tv_serial).text = "设备序列号: " + codes[1]
        val ssidText = findViewById<EditText>(R.id.et_wifi_ssid)
        ssidText.setText(SsidUtil.getSsid(WifiState(this)))
        val passwordText = findViewById<EditText>(R.id.et_wifi_password)
        findViewById<Button>(R.id.btn_config).setOnClickListener {
            val ssid = ssidText.text.toString()
            if (ssid.isEmpty()) {
                ToastUtils.show("请输入wifi名称")
            } else {
                configWifi(ssid, passwordText.text.toString())
            }
        }
    }

    private fun configWifi(ssid: String, password: String) {
        showLoading()
        // A camera that has not reached the platform within a minute (a wrong password, say) is
        // given up, and the Wi-Fi can be entered again.
        configTimeout = Observable.timer(60, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe {
                CameraSdk.getSdk().stopConfigWiFi()
                hideLoading()
                ToastUtils.show("配置失败，请重新添加")
            }
        CameraSdk.getSdk().startConfigWifi(this, codes[1], ssid, password, object : EZOpenSDKListener.EZStartConfigWifiCallback() {
            override fun onStartConfigWifiCallback(deviceSerial: String, status: EZOpenSDKListener.EZWifiConfigStatus) {
                // Reported on the SDK's thread; the camera can be added once it reached the platform.
                if (status == EZOpenSDKListener.EZWifiConfigStatus.DEVICE_PLATFORM_REGISTED) {
                    runOnUiThread {
                        configTimeout?.dispose()
                        hideLoading()
                        addToAccount()
                    }
                }
            }
        })
    }

    private fun addToAccount() {
        dataStore.addDeviceToYs(codes[1], codes[2]).compose(bindToLifecycle())
            .subscribe(object : ApiObserver<Boolean>(this) {
                override fun onSuccess(t: Boolean?) {
                    super.onSuccess(t)
                    addToHouse()
                }

                override fun onErrorCode(msg: String?, e: Throwable?, errorCode: Int) {
                    // A camera this account holds already is only added to the house.
                    if (errorCode == 120017) addToHouse() else ToastUtils.show(msg)
                }
            })
    }

    private fun addToHouse() {
        dataStore.addDeviceToSubarea(codes[3], codes[2], "1", "ys", 9000, codes[1]).compose(bindToLifecycle())
            .subscribe(object : ResponseObserver<SubareaDevicesResponse>(this) {
                override fun onSuccess(response: SubareaDevicesResponse?) {
                    super.onSuccess(response)
                    ToastUtils.show("添加成功")
                    startActivity(Intent(this@YsCameraConfigNetConnectActivity, MonitorCenterActivity::class.java).apply {
                        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        putExtra(BundleKeys.getKeyCameraVendor(), "ys")
                        putStringArrayListExtra(BundleKeys.getKeyYsCameraCodeList(), codes)
                    })
                    finish()
                }
            })
    }
}
