/*
 * Installs a message logger on the main Looper, which is called once before and once after each
 * dispatched message. It times each pair and logs messages that ran longer than one 60 fps frame.
 */
package com.norvitec.smartlife.debug

import android.os.Looper
import android.util.Log

/**
 * 监听主线程 Looper 的消息，耗时超过一帧时打印日志。
 */
object LooperMonitor {
    var messageCount = 0
    var lastTimeNanos: Long = 0

    @JvmStatic
    fun install() {
        Looper.getMainLooper().setMessageLogging { msg ->
            // 每条消息前后各回调一次：偶数次为开始，奇数次为结束。
            if (messageCount++ % 2 == 0) {
                lastTimeNanos = System.nanoTime()
            } else {
                // Integer division gives whole milliseconds, so 16.9 ms becomes 16 and is not
                // logged, while 17 ms and above are.
                val diff = (System.nanoTime() - lastTimeNanos) / 1000 / 1000
                if (diff > 16.66) {
                    Log.v("looper message", "jank: ${diff}ms $msg")
                }
            }
        }
    }

}
