package com.norvitec.smartlife.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.norvitec.smartlife.R

/**
 * 首次启动的服务协议与隐私政策对话框：必须选择“同意”或“不同意”，不能点外部关闭。
 */
class ServicePrivacyDialog(context: Context) : Dialog(context) {
    private var onAgree: () -> Unit = {}
    private var onDisagree: () -> Unit = {}

    init {
        setCancelable(false)
        val pad = (20 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad / 2)
        }
        root.addView(TextView(context).apply {
            text = context.getString(R.string.privacy_title)
            textSize = 17f
            gravity = Gravity.CENTER
        })
        root.addView(TextView(context).apply {
            text = context.getString(R.string.privacy_content)
            setPadding(0, pad / 2, 0, pad / 2)
        })
        val buttons = LinearLayout(context)
        buttons.addView(button(context, context.getString(R.string.privacy_disagree)) { onDisagree() },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(button(context, context.getString(R.string.privacy_agree)) { onAgree() },
                LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
    }

    private fun button(context: Context, label: String, onClick: () -> Unit) = TextView(context).apply {
        text = label
        gravity = Gravity.CENTER
        textSize = 16f
        setPadding(0, 24, 0, 24)
        setOnClickListener { onClick() }
    }

    fun setOnAgreeListener(listener: () -> Unit) {
        onAgree = listener
    }

    fun setOnDisagreeListener(listener: () -> Unit) {
        onDisagree = listener
    }
}
