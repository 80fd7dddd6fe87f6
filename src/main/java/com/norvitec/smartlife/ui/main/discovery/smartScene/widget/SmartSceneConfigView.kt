package com.norvitec.smartlife.ui.main.discovery.smartScene.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * One device row of a scene: the device name given in the layout, and whether the house has such
 * a device to configure.
 */
class SmartSceneConfigView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val label: CharSequence = text

    fun setAvailable(available: Boolean) {
        text = "$label  " + if (available) "已有设备" else "暂无设备"
        alpha = if (available) 1f else 0.5f
    }
}
