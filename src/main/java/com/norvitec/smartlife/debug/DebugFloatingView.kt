/*
 * Debug overlay built on VideoFloatView that holds a green vertical column with two 200×100 px
 * buttons. "start" opens a systrace section named "norvitec-trace" and "end" closes it, each
 * showing a toast. Both click handlers run on the UI thread, which Trace requires, because a
 * section has to end on the thread that began it.
 */
package com.norvitec.smartlife.debug

import android.content.Context
import android.graphics.Color
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.norvitec.common.widget.toast.ToastUtils
import com.norvitec.smartlife.widget.floatview.VideoFloatView

/**
 * 调试用悬浮窗，用于开始和结束一段 systrace 记录。
 */
class DebugFloatingView(context: Context) : VideoFloatView(context) {

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL

        val start = Button(context)
        start.text = "start"
        start.layoutParams = ViewGroup.LayoutParams(200, 100)
        start.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                ToastUtils.show(context, "start")
                Trace.beginSection("norvitec-trace")
            }

        })
        root.addView(start)


        val clear = Button(context)
        clear.text = "end"
        clear.layoutParams = ViewGroup.LayoutParams(200, 100)
        clear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                ToastUtils.show(context, "end")
                // Trace sections nest, so this closes the most recently opened one; each press
                // should follow one press of "start".
                Trace.endSection()
            }
        })
        root.setBackgroundColor(Color.GREEN)
        root.addView(clear)

        addView(root)


    }
}
