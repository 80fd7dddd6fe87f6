package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.norvitec.smartlife.R
import com.norvitec.smartlife.ui.base.BaseActivity
import com.norvitec.smartlife.util.AppPrefs
import com.norvitec.smartlife.util.ToastUtils

/**
 * 手势密码设置页，从设置页打开：修改手势密码，先验证当前手势，再绘制新的手势（由 ConfigGestureLockActivity 保存）。
 */
class GestureLockSettingsActivity : BaseActivity() {

    companion object {
        private const val VALIDATE = 1
        private const val CONFIGURE = 2

        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, GestureLockSettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gesture_lock_settings)
        title = "手势密码"
        findViewById<View>(R.id.tv_change_gesture).setOnClickListener {
            if (AppPrefs.getGesturePwd().isNullOrEmpty()) {
                ToastUtils.show("请先开启手势密码")
            } else {
                ValidationGestureLockActivity.start(this, VALIDATE)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }
        if (requestCode == VALIDATE) {
            ConfigGestureLockActivity.start(this, CONFIGURE)
        } else if (requestCode == CONFIGURE) {
            ToastUtils.show("手势密码修改成功")
        }
    }
}
