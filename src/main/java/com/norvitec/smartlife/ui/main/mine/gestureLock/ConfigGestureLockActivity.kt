/*
 * Lets the user set a gesture password. start opens this screen for a result. Each drawn gesture
 * goes through GestureLockViewModel until isDone reports completion, and then the gesture is saved
 * to AppPrefs and RESULT_OK is returned.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.util.AppPrefs

/**
 * 设置手势密码：绘制两次一致后保存，以 RESULT_OK 返回。
 */
class ConfigGestureLockActivity : BaseVMActivity() {

    companion object {
        /**
         * The caller receives RESULT_OK with this requestCode in onActivityResult.
         */
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ConfigGestureLockActivity::class.java), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = GestureLockViewModel(this, true)
        val binding = bindLayout(R.layout.activity_validation_gesture_lock, viewModel) as ActivityValidationGestureLockBinding
        findViewById<TextView>(R.id.tv_gesture_action).text = "重新绘制"
        viewModel.listen(binding.gestureLockView) { gesture ->
            if (viewModel.isDone()) {
                AppPrefs.setGesturePwd(gesture)
                setResult(RESULT_OK)
                // Leaving before isDone keeps the default RESULT_CANCELED, and nothing is saved.
                finish()
            }
        }
    }
}
