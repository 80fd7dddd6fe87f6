package com.qualerix.mobile.lib.xbase.app

import com.qualerix.mobile.lib.BaseLibrary

/**
 * Facts about the host app that the library reports.
 */
class AppCenter {

    data class AppInfo(val version: String)

    companion object {
        /** The host app's version name, read from its package. */
        val info: AppInfo
            get() {
                val context = BaseLibrary.getInstance().context
                val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                return AppInfo(version ?: "")
            }
    }
}
