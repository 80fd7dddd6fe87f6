package com.norvitec.smartlife.ui.main.family.monitorCenter.linkageCapture

import android.os.Bundle
import android.widget.TextView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * The linkage capture page of a camera: which of its capture and motion-detect linkages are on.
 */
class LinkageCaptureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_linkage_capture)
        title = "联动抓拍"
        fun onOff(key: String) = if (intent.getBooleanExtra(key, false)) "开" else "关"
        findViewById<TextView>(R.id.tv_linkage_capture).text =
            "抓拍: ${onOff("capture")}\n移动侦测: ${onOff("motionDetect")}"
    }
}
