/*
 * Reads a camera state code and a list of camera codes from the intent and shows the matching
 * text. A next button is shown only for the two codes that need network setup. The button forwards
 * the code list, plus a packed config state of request, result and two default codes, to the
 * network-connect screen. It then closes this screen.
 */
package com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.addState

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.mvc.BaseCActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.helper.YsConfigHelper
import com.norvitec.smartlife.ui.main.family.monitorCenter.add.config.ys.netConfig.YsCameraConfigNetConnectActivity
import com.norvitec.smartlife.ui.main.family.monitorCenter.constant.BundleKeys

/**
 * Shows why a scanned camera cannot be added as it is, from the probe's state code. A camera that
 * is offline goes on to its network config.
 */
class YsCameraConfigActivity : BaseCActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ys_camera_config)
        title = "添加摄像头"
        // A missing extra gives 0, which matches no case. The text then becomes the generic
        // message ending in (0), and the next button stays hidden.
        val stateCode = intent.getIntExtra(BundleKeys.getKeyYsStateCode(), 0)
        // May be null. It is passed on unchanged, and the next screen closes itself when it gets
        // fewer than four codes.
        val codes = intent.getStringArrayListExtra(BundleKeys.getKeyYsCameraCodeList())
        findViewById<TextView>(R.id.tv_state).text = stateText(stateCode)
        findViewById<Button>(R.id.btn_next).apply {
            // Visible only for 120023 and 120029; for every other code the screen only explains
            // the state.
            visibility = if (needsNetConfig(stateCode)) View.VISIBLE else View.GONE
            setOnClickListener {
                startPageWithExtras(YsCameraConfigNetConnectActivity::class.java, Bundle().apply {
                    // makeConfigState keeps only the low 8 bits of each value. For example,
                    // request 1 and result 2 with both codes 0 give 0x01020000.
                    putInt(BundleKeys.getKeyYsConfigState(), YsConfigHelper.makeConfigState(
                        BundleKeys.getRequestConfig(), BundleKeys.getResultConfig(), BundleKeys.getDefaultCode(), BundleKeys.getDefaultCode()))
                    putStringArrayList(BundleKeys.getKeyYsCameraCodeList(), codes)
                })
                // Finishing removes this screen from the back stack, so Back from the network
                // setup returns to the page before it.
                finish()
            }
        }
    }

    companion object {

        /** Offline cameras (120023 not added, 120029 added by this account) need their Wi-Fi set up. */
        fun needsNetConfig(stateCode: Int) = stateCode == 120023 || stateCode == 120029

        /**
         * Maps each known code to its message, and 120017 and 120020 share one text. Any other
         * value falls to the generic text, which shows the raw code.
         */
        fun stateText(stateCode: Int): String = when (stateCode) {
            120017, 120020 -> "设备已添加"
            120021 -> "设备在线, 尚未添加"
            120022 -> "设备已被其他用户添加"
            120023 -> "设备不在线, 请先为设备配置网络"
            120024 -> "设备不在线, 已被其他用户添加"
            120029 -> "设备已添加, 但不在线, 请为设备配置网络"
            else -> "设备状态异常($stateCode)"
        }
    }
}
