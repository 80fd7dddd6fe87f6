/*
 * Guards entry to the app. A gesture passed on by GestureLockViewModel.listen leads to enterApp,
 * and so does a passed fingerprint check when fingerprint is enabled in AppPrefs.
 */
package com.norvitec.smartlife.ui.main.mine.gestureLock

import android.content.Intent
import android.os.Bundle
import com.norvitec.biometric.BiometricManager
import com.norvitec.smartlife.R
import com.norvitec.smartlife.databinding.ActivityValidationGestureLockBinding
import com.norvitec.smartlife.ui.base.mvvm.BaseVMActivity
import com.norvitec.smartlife.ui.main.MainActivity
import com.norvitec.smartlife.ui.main.oldmode.MainOlderActivity
import com.norvitec.smartlife.util.AppPrefs

/**
 * 启动时的应用锁：绘制正确的手势（或通过指纹验证）后进入主页，老年模式进入老年模式主页。
 */
class GestureLockActivity : BaseVMActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = GestureLockViewModel(this, false)
        val binding = bindLayout(R.layout.activity_validation_gesture_lock, viewModel) as ActivityValidationGestureLockBinding
        viewModel.listen(binding.gestureLockView) { enterApp() }
        if (AppPrefs.isFingerprintEnabled()) {
            // The failure callback is empty, so a failed fingerprint check leaves the gesture pad
            // as the way in.
            BiometricManager.BiometricAuthenticator.authenticate(this, { enterApp() }, {})
        }
    }

    private fun enterApp() {
        // Older mode is read at the moment of entry. finish removes this screen, so Back from the
        // main screen does not return to the lock.
        startActivity(Intent(this, if (AppPrefs.isKeyOlderMode()) MainOlderActivity::class.java else MainActivity::class.java))
        finish()
    }
}
