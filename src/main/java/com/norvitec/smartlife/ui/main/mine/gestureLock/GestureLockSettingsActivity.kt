package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity

/**
 * 手势密码设置页，从设置页打开。
 */
class GestureLockSettingsActivity : BaseActivity() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GestureLockSettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gesture_lock_settings)
        title = "手势密码"
    }
}
