package com.qualerix.mobile.lib.xbase.log

import com.qualerix.mobile.lib.base.util.Logger

/**
 * Records the library's notable events (sent and received channel messages) by topic.
 */
class LogCenter private constructor() {

    fun upload(topic: LogTopic, action: String, content: String) {
        Logger.d("[$topic] $action: $content")
    }

    companion object {
        val instance: LogCenter by lazy { LogCenter() }
    }
}
