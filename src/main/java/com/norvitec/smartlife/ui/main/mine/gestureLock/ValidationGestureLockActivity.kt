package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity

/**
 * 验证当前手势密码（如关闭手势锁前）；正确时以 RESULT_OK 返回。
 */
class ValidationGestureLockActivity : BaseVMActivity() {

    companion object {
        fun start(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ValidationGestureLockActivity::class.java), requestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = GestureLockViewModel(this, false)
        val binding = bindLayout(R.layout.activity_validation_gesture_lock, viewModel) as ActivityValidationGestureLockBinding
        viewModel.listen(binding.gestureLockView) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
