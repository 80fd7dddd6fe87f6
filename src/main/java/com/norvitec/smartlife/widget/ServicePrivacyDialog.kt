/*
 * Shows the agreement layout in a dialog that back presses and outside touches cannot dismiss, and
 * forwards its two buttons to optional callbacks. The buttons never close the dialog themselves,
 * so each callback must dismiss it.
 */
package com.norvitec.smartlife.widget

import android.app.Dialog
import android.content.Context
import android.view.View
import com.norvitec.smartlife.R

/**
 * 服务协议与隐私政策弹窗：首次启动时由闪屏页显示，用户作出选择前不能关闭。
 */
class ServicePrivacyDialog(context: Context) : Dialog(context) {

    private var onDisagreeListener: (() -> Unit)? = null
    private var onAgreeListener: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_service_privacy)
        setCancelable(false)
        // The !! makes construction fail if the layout lacks either id. The lambdas read the
        // listeners at click time, so the setters may be called after construction.
        findViewById<View>(R.id.btn_privacy_disagree)!!.setOnClickListener { onDisagreeListener?.invoke() }
        findViewById<View>(R.id.btn_privacy_agree)!!.setOnClickListener { onAgreeListener?.invoke() }
    }

    fun setOnDisagreeListener(listener: () -> Unit) {
        onDisagreeListener = listener
    }

    fun setOnAgreeListener(listener: () -> Unit) {
        onAgreeListener = listener
    }
}
